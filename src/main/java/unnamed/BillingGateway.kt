package unnamed

import android.app.Activity
import com.dalnonia.gpay.model.OrderInfo

/** One Play product type: subscriptions ([BillingPurchaseManager]) or one-time products ([BillingManager2]). */
interface BillingGateway {
    /** [price "0.00", currency code]; both null when Play gives no price. */
    suspend fun getPrices(product: ProductInfo): Array<String?>?

    /** The purchased, not refunded orders Play holds for this product type. */
    suspend fun getOrders(): List<OrderInfo>?

    suspend fun getPurchaseStatus(product: ProductInfo): PurchaseStatus

    suspend fun getOrder(product: ProductInfo): OrderInfo?

    suspend fun purchase(activity: Activity, product: ProductInfo, callback: PaymentCallback)
}

enum class PurchaseStatus { GPAY, NOTPAY, DISCONNECT }

/** Outcome of one purchase flow. */
interface PaymentCallback {
    fun onPurchased(orderList: List<OrderInfo>)

    /** Play could not be reached. */
    fun onFailed()

    fun onError(message: String)

    fun onPending(orderList: List<OrderInfo>)

    fun onCancel()
}
