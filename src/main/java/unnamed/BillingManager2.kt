package unnamed

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dalnonia.gpay.model.OrderInfo
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class BillingManager2(val context: Context):BillingGateway
{
    private val purchaseListener = object:PurchasesListener
    {
        override fun onPurchasesUpdated(result:BillingResult, purchases:List<Purchase>?)
        {
            if(result.responseCode == 0 && purchases != null)
            {
                CoroutineScopes.create(AppDispatchers.worker())
                                 .launchTask {
                                     val resultList = ArrayList<OrderInfo>()
                                     for(purchase in purchases)
                                     {
                                         if(purchase.d() == 1 && ! purchase.i())
                                         {
                                             // Only purchases whose consumption succeeded are reported
                                             if(consumePurchase(purchase.purchaseToken))
                                             {
                                                 resultList.add(OrderInfo().fromPurchaseProducts(purchase))
                                             }
                                         }
                                     }
                                     if(resultList.isNotEmpty())
                                     {
                                         listener?.onPurchasesFound(resultList)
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
                CoroutineScopes.create(AppDispatchers.worker()).launchTask {
                    val resultList = ArrayList<OrderInfo>()
                    purchases?.let {

                                    for (purchase in purchases) {
                                        if (purchase.d() == 1) {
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
                                    listener?.onPurchasesAll(resultList)
                                }
                            }
                        }
                        else
                        {
                            listener?.onError(result.responseCode.toString())
                        }
            }
        }

    private var listener:PaymentCallback? = null

    override suspend fun queryPurchases():List<OrderInfo>
    {
        return BillingManager.instance.queryPurchases("inapp")
    }

    override suspend fun checkPurchaseStatus(productInfo:ProductInfo):PurchaseStatus
    {
        val connected = BillingManager.instance.ensureConnected(context)
        if( ! connected)
        {
            return PurchaseStatus.DISCONNECT
        }
        val orderInfos = queryPurchases()
        for(infos in orderInfos)
        {
            if(infos.getGoodsId() == productInfo.getProductId())
            {
                // GPAY歷史訂單
                return PurchaseStatus.GPAY
            }
        }
        return PurchaseStatus.NOTPAY
    }

    override suspend fun findPurchase(productInfo:ProductInfo):OrderInfo?
    {
        val connected = BillingManager.instance.ensureConnected(context)
        if( ! connected)
        {
            return null
        }
        return queryPurchases().find { it.getGoodsId() == productInfo.getProductId() }
    }

    override suspend fun getPriceAndCurrency(info:ProductInfo):Array<String?>
    {
        val priceAndCurrency = arrayOfNulls<String>(2)
        val connected = BillingManager.instance.ensureConnected(context)
        if( ! connected)
        {}
        else
        {
            val productDetails = BillingManager.instance.findProductDetails(info.getProductId(), "inapp")
            val price = productDetails?.getOfferDetails()?.getPriceMicros() ?: 0
            val priceAmountMicros = price.toDouble().div(10000.0).div(100.0)
            val currencyDetails = productDetails?.getOfferDetails()?.getCurrencyCode() ?: ""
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

    override suspend fun launchPurchaseFlow(activity:Activity,
                                            productInfo:ProductInfo,
                                            callback:PaymentCallback)
    {
        listener = callback
        val connected = BillingManager.instance.ensureConnected(activity)
        if( ! connected)
        {
            listener?.onDisconnected()
            return
        }
        BillingManager.instance.setOnPurchaseListener(purchaseListener)
        val productDetails = BillingManager.instance.findProductDetails(productInfo.getProductId(), "inapp")
        productDetails?.let { itemDetails ->
            val productDetailsParamsList = listOf(PurchaseFlowParams.ProductParams.newBuilder().setProductDetails(itemDetails).build())
            val billingFlowParams = PurchaseFlowParams.newBuilder().setProductParamsList(productDetailsParamsList).build()
            runOn(AppDispatchers.ui()) {
                val billingClient = BillingManager.instance.getBillingClient()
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
        val params = QueryParams.newBuilder().setPurchaseToken(token).build()

        val result = BillingManager.instance.getBillingClient()?.consumeAsync(params)?.responseCode
        return result == 0
    }
}
