/*
 * Sells and checks subscription products through a Google Play billing client reached via
 * BillingManager, and reports results to a PaymentCallback. purchase() stores the callback,
 * registers purchaseListener and launches the billing flow on the main thread. Purchase results
 * then arrive in purchaseListener, which acknowledges each new purchased item on an IO coroutine
 * and reports the ones that succeed. The price and status queries each check the connection first,
 * then read product details or active subscriptions.
 */
package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.dalnonia.gpay.model.OrderInfo
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingPurchaseManager(val context: android.content.Context) : BillingGateway {

    /**
     * Replaced by each purchase() call and read only when the listener fires, so a later purchase
     * redirects results from an earlier flow.
     */
    var callback: PaymentCallback? = null

    // Billing response codes: 0 = OK, 1 = user canceled, 7 = item already owned
    val purchaseListener: PurchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        if (result.responseCode == 0 && purchases != null) {
            // Acknowledging suspends, so this runs off the listener's thread; callbacks from here
            // therefore arrive on an IO thread.
            CoroutineScope(Dispatchers.IO).launch {
                val validItems: MutableList<OrderInfo> = mutableListOf()
                for (item in purchases) {
                    // Purchase state 1 = purchased
                    if (item.purchaseState == 1 && !item.isAcknowledged) {
                        val purchaseToken = item.purchaseToken
                        if (isPurchaseValid(purchaseToken)) {
                            // Only items whose acknowledgement returned code 0 are reported; an
                            // item that fails is dropped without any callback.
                            validItems.add(OrderInfo().fromPurchaseSkus(item))
                        }
                    }
                }
                // If nothing was acknowledged, for example when every item was already
                // acknowledged, the callback is not called at all.
                if (validItems.isNotEmpty()) {
                    callback?.onPurchased(validItems)
                }
            }
        } else if (result.responseCode == 1) {
            callback?.onCancel()
        } else if (result.responseCode == 7) {
            // The already-owned case filters the list the same way as the OK case, so an
            // unacknowledged earlier purchase is still reported.
            CoroutineScope(Dispatchers.IO).launch {
                if (purchases != null) {
                    val validItems: MutableList<OrderInfo> = mutableListOf()
                    for (item in purchases) {
                        if (item.purchaseState == 1 && !item.isAcknowledged) {
                            val purchaseToken = item.purchaseToken
                            if (isPurchaseValid(purchaseToken)) {
                                validItems.add(OrderInfo().fromPurchaseSkus(item))
                            }
                        }
                    }
                    if (validItems.isNotEmpty()) {
                        callback?.onPurchased(validItems)
                    }
                }
            }
        } else {
            // A code 0 with a null purchase list also ends up here, reported as "0".
            callback?.onError(result.responseCode.toString())
        }
    }

    /**
     * Returns [price, currencyCode]; both stay null when not connected, when the query fails or
     * when no detail matches the product id.
     */
    override suspend fun getPrices(productInfo: ProductInfo) : Array<String?> {
        val priceAndCurrency = arrayOfNulls<String>(2)
        if (!BillingManager.ensureConnected(context)) {
            return priceAndCurrency
        }
        val subscriptionSkuDetails = BillingManager.queryProductInfo(productInfo.productId, "subs")
        val subBillingResult = subscriptionSkuDetails?.billingResult
        val subDetailsList = subscriptionSkuDetails?.skuDetailsList
        if (subBillingResult != null && subBillingResult.responseCode == 0 && subDetailsList != null) {
            if (subDetailsList.isEmpty()) {
                return priceAndCurrency
            }
            val subscriptionSkuDetail = subDetailsList.firstOrNull { it.sku == productInfo.productId } ?: return priceAndCurrency

            val df = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US))
            // Micros divided by 10000 and then by 100 is a division by one million: 4990000
            // becomes 4.99, which formats as "4.99".
            val priceValue = df.format(subscriptionSkuDetail.priceAmountMicros.toDouble() / 10000 / 100)
            val currencyValue = subscriptionSkuDetail.priceCurrencyCode
            priceAndCurrency[0] = if (priceValue.contains(",")) priceValue.replace(",", ".") else priceValue
            priceAndCurrency[1] = currencyValue
        }
        return priceAndCurrency
    }

    /**
     * Does not check the connection itself; the callers below do that first.
     */
    override suspend fun getOrders(): List<OrderInfo> {
        val subscriptionPurchases = BillingManager.queryActivePurchases("subs")
        return subscriptionPurchases
    }

    override suspend fun getPurchaseStatus(productInfo: ProductInfo): PurchaseStatus {
        if (!BillingManager.ensureConnected(context)) {
            return PurchaseStatus.DISCONNECT
        }
        val subscriptionPurchases = getOrders()
        for (purchase in subscriptionPurchases) {
            // The first active subscription whose goodsId equals the product id counts as paid.
            if (purchase.goodsId == productInfo.productId) {
                return PurchaseStatus.GPAY
            }
        }
        return PurchaseStatus.NOTPAY
    }

    override suspend fun purchase(activity: android.app.Activity, productInfo: ProductInfo, callback: PaymentCallback) {
        // Stored before the connection check so that onFailed reaches the new callback.
        this.callback = callback
        if (!BillingManager.ensureConnected(activity)) {
            this.callback?.onFailed()
            return
        }

        // Registered before the flow starts, so the flow's result reaches purchaseListener.
        BillingManager.setOnPurchaseListener(purchaseListener)
        val subscriptionSkuDetails = BillingManager.queryProductInfo(productInfo.productId, "subs")
        val subBillingResult = subscriptionSkuDetails?.billingResult
        val subDetailsList = subscriptionSkuDetails?.skuDetailsList
        if (subBillingResult != null && subBillingResult.responseCode == 0 && subDetailsList != null) {
            // If no detail matches the product id, this returns without calling the callback.
            val subscriptionSkuDetail = subDetailsList.firstOrNull { it.sku == productInfo.productId } ?: return
            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(subscriptionSkuDetail).build()
            withContext(Dispatchers.Main) {
                // The let is not null-safe, so a missing client also leads to onError.
                BillingManager.getBillingClient()?.launchBillingFlow(activity, flowParams).let {
                    if (it == null || it.responseCode != 0) {
                        callback.onError("not support")
                    }
                }
            }
        }
    }

    override suspend fun getOrder(productInfo: ProductInfo): OrderInfo? {
        if (!BillingManager.ensureConnected(context)) {
            return null
        }
        val subscriptionPurchases = getOrders()
        for (purchase in subscriptionPurchases) {
            if (purchase.goodsId == productInfo.productId) {
                return purchase
            }
        }
        return null
    }

    /**
     * Builds acknowledge parameters for the token and hands them to ConsumeHelper; it returns true
     * only when the result code is 0 and false when there is no client.
     */
    suspend fun isPurchaseValid(purchaseToken: String): Boolean {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val client = BillingManager.getBillingClient()
            ?: return false
        val consumeResult = ConsumeHelper.acknowledgePurchase(client, params)
        return consumeResult?.responseCode == 0
    }
}
