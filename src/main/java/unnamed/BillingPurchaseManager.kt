package unnamed

import com.dalnonia.gpay.model.OrderInfo
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class BillingPurchaseManager(val context: android.content.Context) : BillingGateway {

    var callback: PaymentCallback? = null

    // Billing response codes: 0 = OK, 1 = user canceled, 7 = item already owned
    val purchaseListener: PurchasesListener = PurchasesListener { result, purchases ->
        if (result.responseCode == 0 && purchases != null) {
            Coroutines.launch(CoroutineScopes.create(Dispatchers.a())) {
                val validItems: MutableList<OrderInfo> = mutableListOf()
                for (item in purchases) {
                    // Purchase state 1 = purchased
                    if (item.purchaseState == 1 && !item.isAcknowledged) {
                        val purchaseToken = item.purchaseToken
                        if (isPurchaseValid(purchaseToken)) {
                            validItems.add(OrderInfo().fromPurchaseSkus(item))
                        }
                    }
                }
                if (validItems.isNotEmpty()) {
                    callback?.onPurchaseSuccess(validItems)
                }
            }
        } else if (result.responseCode == 1) {
            callback?.onCancel()
        } else if (result.responseCode == 7) {
            Coroutines.launch(CoroutineScopes.create(Dispatchers.a())) {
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
                        callback?.onItemAlreadyOwned(validItems)
                    }
                }
            }
        } else {
            callback?.onFailure(result.responseCode.toString())
        }
    }

    override suspend fun getSubscriptionPrice(productInfo: ProductInfo) : Array<String?> {
        val priceAndCurrency = arrayOfNulls<String>(2)
        if (!BillingManager.instance.ensureConnected(context)) {
            return priceAndCurrency
        }
        val subscriptionSkuDetails = BillingManager.instance.queryProductInfo(productInfo.productId, "subs")
        val subBillingResult = subscriptionSkuDetails?.billingResult
        val subDetailsList = subscriptionSkuDetails?.skuDetailsList
        if (subBillingResult != null && subBillingResult.responseCode == 0 && subDetailsList != null) {
            if (subDetailsList.isEmpty()) {
                return priceAndCurrency
            }
            val subscriptionSkuDetail = subDetailsList.firstOrNull { it.sku == productInfo.productId } ?: return priceAndCurrency

            val df = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US))
            val priceValue = df.format(subscriptionSkuDetail.priceAmountMicros.toDouble() / 10000 / 100)
            val currencyValue = subscriptionSkuDetail.priceCurrencyCode
            priceAndCurrency[0] = if (priceValue.contains(",")) priceValue.replace(",", ".") else priceValue
            priceAndCurrency[1] = currencyValue
        }
        return priceAndCurrency
    }

    override suspend fun fetchSubscriptionPurchases(): Any? {
        val subscriptionPurchases = BillingManager.instance.queryActivePurchases("subs")
        return subscriptionPurchases
    }

    override suspend fun isSubscribed(productInfo: ProductInfo): PurchaseStatus {
        if (!BillingManager.instance.ensureConnected(context)) {
            return PurchaseStatus.DISCONNECT
        }
        val subscriptionPurchases = fetchSubscriptionPurchases() as List<OrderInfo>
        for (purchase in subscriptionPurchases) {
            if (purchase.productId == productInfo.productId) {
                return PurchaseStatus.GPAY
            }
        }
        return PurchaseStatus.NOTPAY
    }

    override suspend fun launchPurchaseFlow(activity: android.app.Activity, productInfo: ProductInfo, callback: PaymentCallback) {
        this.callback = callback
        if (!BillingManager.instance.ensureConnected(activity)) {
            this.callback?.onDisconnected()
            return
        }

        BillingManager.instance.setOnPurchaseListener(purchaseListener)
        val subscriptionSkuDetails = BillingManager.instance.queryProductInfo(productInfo.productId, "subs")
        val subBillingResult = subscriptionSkuDetails?.billingResult
        val subDetailsList = subscriptionSkuDetails?.skuDetailsList
        if (subBillingResult != null && subBillingResult.responseCode == 0 && subDetailsList != null) {
            val subscriptionSkuDetail = subDetailsList.firstOrNull { it.sku == productInfo.productId } ?: return
            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(subscriptionSkuDetail).build()
            Coroutines.withContext(Dispatchers.c()) {
                BillingManager.instance.getBillingClient()?.launchBillingFlow(activity, flowParams).let {
                    if (it == null || it.responseCode != 0) {
                        callback.onFailure("not support")
                    }
                }
            }
        }
    }

    override suspend fun findPurchaseFor(productInfo: ProductInfo): OrderInfo? {
        if (!BillingManager.instance.ensureConnected(context)) {
            return null
        }
        val subscriptionPurchases = fetchSubscriptionPurchases() as List<OrderInfo>
        for (purchase in subscriptionPurchases) {
            if (purchase.productId == productInfo.productId) {
                return purchase
            }
        }
        return null
    }

    suspend fun isPurchaseValid(purchaseToken: String): Boolean {
        val params = QueryParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val client = BillingManager.instance.getBillingClient()
            ?: return false
        val consumeResult = ConsumeHelper.acknowledgePurchase(client, params)
        return consumeResult?.responseCode == 0
    }
}
