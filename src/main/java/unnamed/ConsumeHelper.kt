package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class PurchaseQueryResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

/** Suspend forms of the billing client's callback calls (billing-ktx is not served for 5.x). */
object ConsumeHelper {

    suspend fun queryProductDetails(client: BillingClient, params: QueryProductDetailsParams) =
        suspendCoroutine { c -> client.queryProductDetailsAsync(params) { r, list -> c.resume(ProductDetailsResult(r, list)) } }

    suspend fun queryPurchasesAsync(client: BillingClient, params: QueryPurchasesParams) =
        suspendCoroutine { c -> client.queryPurchasesAsync(params) { r, list -> c.resume(PurchasesResult(r, list)) } }

    suspend fun queryPurchasesByType(client: BillingClient, type: String) =
        suspendCoroutine { c -> client.queryPurchasesAsync(type) { r, list -> c.resume(PurchasesResult(r, list)) } }

    suspend fun queryPurchaseRecords(client: BillingClient, params: SkuDetailsParams) =
        suspendCoroutine { c -> client.querySkuDetailsAsync(params) { r, list -> c.resume(PurchaseQueryResult(r, list)) } }

    suspend fun acknowledgePurchase(client: BillingClient, params: AcknowledgePurchaseParams) =
        suspendCoroutine { c -> client.acknowledgePurchase(params) { r -> c.resume(r) } }

    suspend fun consumePurchase(client: BillingClient, params: ConsumeParams) =
        suspendCoroutine { c -> client.consumeAsync(params) { r, _ -> c.resume(r) } }
}
