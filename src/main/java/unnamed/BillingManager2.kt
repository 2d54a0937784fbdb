/*
 * Implements a BillingGateway for one-time in-app products on top of the shared BillingManager
 * helper. It queries owned orders, reads formatted prices, starts a purchase flow and consumes
 * finished purchases. purchase stores the caller's PaymentCallback in listener and registers
 * purchaseListener with BillingManager. Later purchase updates therefore arrive in
 * onPurchasesUpdated, which consumes purchases on an IO coroutine and reports them through that
 * stored callback. getPurchaseStatus, getOrder and getPrices first call ensureConnected and return
 * a fallback value when it fails.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.dalnonia.gpay.model.OrderInfo
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BillingManager2(val context: Context):BillingGateway
{
    // Receives purchase results once purchase has registered it. All branches report through
    // listener via null-safe calls, so results arriving before purchase has stored a callback are
    // dropped.
    private val purchaseListener = object:PurchasesUpdatedListener
    {
        override fun onPurchasesUpdated(result:BillingResult, purchases:List<Purchase>?)
        {
            if(result.responseCode == 0 && purchases != null)
            {
                // Consumption is a suspend call, so the batch is handled on a new IO coroutine,
                // and onPurchased is therefore called off the main thread.
                CoroutineScope(Dispatchers.IO)
                                 .launch {
                                     val resultList = ArrayList<OrderInfo>()
                                     for(purchase in purchases)
                                     {
                                         // Purchases in any other state, or already acknowledged,
                                         // are skipped. For example, of three updated purchases
                                         // where one is acknowledged, at most two are consumed and
                                         // reported.
                                         if(purchase.purchaseState == 1 && ! purchase.isAcknowledged)
                                         {
                                             // Only purchases whose consumption succeeded are reported
                                             if(consumePurchase(purchase.purchaseToken))
                                             {
                                                 resultList.add(OrderInfo().fromPurchaseProducts(purchase))
                                             }
                                         }
                                     }
                                     // An empty batch, such as when every consumption failed,
                                     // produces no callback at all.
                                     if(resultList.isNotEmpty())
                                     {
                                         listener?.onPurchased(resultList)
                                     }
                                 }
            }
            else if(result.responseCode == 1)
            {
                // User canceled the purchase
                listener?.onCancel()
            }
            else if(result.responseCode == 7)
            {
                // Unlike the first branch, this one ignores the acknowledgement flag and the
                // consume result. Each purchase with state 1 is reported and then consumed, so a
                // failed consumption still appears in onPurchased.
                CoroutineScope(Dispatchers.IO).launch {
                    val resultList = ArrayList<OrderInfo>()
                    purchases?.let {

                                    for (purchase in purchases) {
                                        if (purchase.purchaseState == 1) {
                                            resultList.add(
                                                OrderInfo().fromPurchaseProducts(
                                                    purchase
                                                )
                                            )
                                            consumePurchase(
                                                purchase.purchaseToken
                                            )
                                        }
                                    }

                                }

                                if(resultList.isNotEmpty())
                                {
                                    listener?.onPurchased(resultList)
                                }
                            }
                        }
                        else
                        {
                            // Any other code reaches here, including code 0 with a null purchase
                            // list, which is reported as onError("0").
                            listener?.onError(result.responseCode.toString())
                        }
            }
        }

    // Set only by purchase and never cleared, so later updates go to the most recent caller's
    // callback.
    private var listener:PaymentCallback? = null

    override suspend fun getOrders():List<OrderInfo>
    {
        // Does not check the connection itself; the other methods here call ensureConnected before
        // using it.
        return BillingManager.queryPurchases("inapp")
    }

    override suspend fun getPurchaseStatus(productInfo:ProductInfo):PurchaseStatus
    {
        val connected = BillingManager.ensureConnected(context)
        if( ! connected)
        {
            return PurchaseStatus.DISCONNECT
        }
        // The first owned order whose goodsId equals productId yields GPAY; if none matches, the
        // result is NOTPAY.
        val orderInfos = getOrders()
        for(infos in orderInfos)
        {
            if(infos.goodsId == productInfo.productId)
            {
                // GPAY歷史訂單
                return PurchaseStatus.GPAY
            }
        }
        return PurchaseStatus.NOTPAY
    }

    override suspend fun getOrder(productInfo:ProductInfo):OrderInfo?
    {
        val connected = BillingManager.ensureConnected(context)
        if( ! connected)
        {
            return null
        }
        // Returns null both when disconnected and when no owned order has a matching goodsId.
        return getOrders().find { it.goodsId == productInfo.productId }
    }

    override suspend fun getPrices(info:ProductInfo):Array<String?>
    {
        // Index 0 holds the formatted price and index 1 the currency code; when disconnected, both
        // stay null.
        val priceAndCurrency = arrayOfNulls<String>(2)
        val connected = BillingManager.ensureConnected(context)
        if( ! connected)
        {}
        else
        {
            val productDetails = BillingManager.findProductDetails(info.productId, "inapp")
            // A missing product or offer falls back to 0 micros and an empty currency, giving
            // "0.00" rather than null.
            val price = productDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0
            // Dividing by 10000 and then by 100 scales micros to units, so 1990000 micros becomes
            // 1.99 and is formatted as "1.99".
            val priceAmountMicros = price.toDouble().div(10000.0).div(100.0)
            val currencyDetails = productDetails?.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
            // Locale.US symbols give a dot as the decimal separator, and the pattern forces two
            // decimals, so 2.5 becomes "2.50".
            val profitFormat = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US))
            val priceFormat = profitFormat.format(priceAmountMicros)
            priceAndCurrency[0] = if(priceFormat.contains(","))
            {
                priceFormat.replace(",", ".")
            }
            else
            {
                priceFormat
            }
            priceAndCurrency[1] = currencyDetails
        }
        return priceAndCurrency
    }

    override suspend fun purchase(activity:Activity,
                                            productInfo:ProductInfo,
                                            callback:PaymentCallback)
    {
        // Stored before the connection check so that onFailed and later onPurchasesUpdated results
        // reach this caller.
        listener = callback
        val connected = BillingManager.ensureConnected(activity)
        if( ! connected)
        {
            listener?.onFailed()
            return
        }
        // Registered on every call, so purchase updates are routed to this instance's
        // purchaseListener.
        BillingManager.setOnPurchaseListener(purchaseListener)
        val productDetails = BillingManager.findProductDetails(productInfo.productId, "inapp")
        // When findProductDetails returns null, the elvis branch reports "Billing Unavailable"
        // instead of launching a flow.
        productDetails?.let { itemDetails ->
            val productDetailsParamsList = listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(itemDetails).build())
            val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()
            // The flow is launched on the main dispatcher with the given activity. A null client
            // or any non-zero code is reported through onError, with text such as "code null".
            withContext(Dispatchers.Main) {
                val billingClient = BillingManager.getBillingClient()
                val callResultCode = billingClient?.launchBillingFlow(activity, billingFlowParams)?.responseCode
                if(callResultCode == null || callResultCode != 0)
                {
                    listener?.onError("code $callResultCode")
                }
            }
        }
        ?:listener?.onError("Billing Unavailable")
    }

    suspend fun consumePurchase(token:String):Boolean
    {
        val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()

        // Returns false when there is no billing client, as well as for any non-zero result code.
        val result = BillingManager.getBillingClient()?.let { ConsumeHelper.consumePurchase(it, params) }?.responseCode
        return result == 0
    }
}
