/*
 * Wraps one shared Play Billing client: connect builds it when none is stored and suspends until
 * setup reports a response code, and the query methods then run product-details and purchase
 * queries through ConsumeHelper on whatever client is stored. Purchase updates from the client go
 * to a private relay that forwards them to the listener most recently set with
 * setOnPurchaseListener, so the listener can change without rebuilding the client. Purchase
 * queries turn PURCHASED entries into OrderInfo lists. The remaining helpers read a base plan's
 * offers from ProductDetails to pick an offer token, a currency code or a price string. connect or
 * ensureConnected must run before the queries; with no client each query yields null or an empty
 * list.
 */
package unnamed

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.dalnonia.gpay.model.OrderInfo
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object BillingManager {

    /**
     * Read by PurchaseResponseRelay at each callback, so replacing it affects later purchase
     * updates; while it is null, updates reach no one.
     */
    private var purchaseListener: PurchasesUpdatedListener? = null
    /**
     * Created by connect only when null; setBillingClient can replace or clear it, and the next
     * connect then builds a new one.
     */
    private var billingClient: BillingClient? = null

    fun getPurchaseListener(): PurchasesUpdatedListener? {
        return purchaseListener
    }

    fun getBillingClient(): BillingClient? {
        return billingClient
    }

    fun setBillingClient(client: BillingClient?) {
        this.billingClient = client
    }

    fun setOnPurchaseListener(listener: PurchasesUpdatedListener) {
        purchaseListener = listener
    }

    /**
     * Suspends until BillingServiceCallback resumes with the setup response code, or with -1 if
     * the service disconnects first. An existing client is reused, and only startConnection is
     * called again.
     */
    suspend fun connect(context: Context) = suspendCancellableCoroutine<Int> {
        if (billingClient == null) {
            setBillingClient(
                BillingClient
                    .newBuilder(context)
                    .setListener(PurchaseResponseRelay())
                    .enablePendingPurchases()
                    .build()
            )
        }
        billingClient?.startConnection(BillingServiceCallback(it))
    }

    /**
     * Skips the connection attempt when the stored client already reports ready. Otherwise the
     * result is true only when connect resumes with response code 0, so a disconnect (-1) or any
     * setup error gives false.
     */
    suspend fun ensureConnected(context: Context): Boolean {
        if (getBillingClient()?.isReady == true) {
            return true
        }

        return connect(context) == 0
    }

    /**
     * Only a response code of -2 counts as unsupported. Any other code returns true, and so does a
     * null client, whose code is null.
     */
    fun isFeatureSupported(): Boolean {
        val code =
            billingClient?.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)?.responseCode
        if (code == -2) {
            return false
        }
        return true
    }

    /**
     * 获取商品信息
     */
    suspend fun findProductDetails(productId: String, productType: String): ProductDetails? {
        val skuList = mutableListOf(
            QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()
        )
        val q = QueryProductDetailsParams.newBuilder()

        q.setProductList(skuList)

        // Runs the query on Dispatchers.IO. A null client leaves d null, so the method returns
        // null; it also returns null when no returned detail carries productId.
        val d =
            withContext(Dispatchers.IO) { billingClient?.let { ConsumeHelper.queryProductDetails(it, q.build()) } }
        return d?.productDetailsList?.firstOrNull{ it.productId == productId }
    }

    /**
     * 查询已购买的商品
     */
    suspend fun queryPurchases(ptype: String): MutableList<OrderInfo> {
        // Without a client pur stays null and an empty list is returned.
        var pur: PurchasesResult? = null
        billingClient?.let { client ->
            val param= QueryPurchasesParams.newBuilder().setProductType(ptype).build()
            pur= ConsumeHelper.queryPurchasesAsync(client, param)
        }
        val prchesList= mutableListOf<OrderInfo>()
        // Unlike queryActivePurchases, this does not check the result's response code. Only
        // PURCHASED entries are kept, so pending purchases are left out, and each kept entry goes
        // through fromPurchaseProducts.
        pur?.purchasesList?.let {
            it.forEach { p ->
                //已经购买的
                if(p.purchaseState==Purchase.PurchaseState.PURCHASED){
                    val orInfo=OrderInfo()
                    prchesList.add(orInfo.fromPurchaseProducts(p))
                }
            }
        }
        return prchesList
    }

    /**
     * 查询用户商品购买情况
     */
    suspend fun queryActivePurchases(ptype: String): MutableList<OrderInfo> {
        var pur: PurchasesResult? = null
        billingClient?.let { client ->
            pur= ConsumeHelper.queryPurchasesByType(client, ptype)
        }
        val resultCode=pur?.billingResult
        val purList= pur?.purchasesList
        val prchesList= mutableListOf<OrderInfo>()
        // Entries are collected only when the result exists and its response code is 0. Any other
        // code, a null client or a null purchase list yields an empty list. Matching entries go
        // through fromPurchaseSkus, not fromPurchaseProducts as in queryPurchases.
        if (resultCode != null) {
            if(resultCode.responseCode== 0){
                if (purList != null) {
                    purList.forEach{
                        if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            val orInfo=OrderInfo()
                            prchesList.add(orInfo.fromPurchaseSkus(it))
                        }
                    }
                }
            }
        }
        return prchesList
    }

    /**
     * 查询商品
     */
    suspend fun queryProductInfo(productId: String, productType: String): PurchaseQueryResult? {
        // Builds a SkuDetailsParams request for this single id and type; the result is null when
        // no client is stored.
        val ids = ArrayList<String>()
        ids.add(productId)
        val pync =
            SkuDetailsParams.newBuilder().setSkusList(ids).setType(productType)
        return billingClient?.let { ConsumeHelper.queryPurchaseRecords(it, pync.build()) }
    }

    private class PurchaseResponseRelay : PurchasesUpdatedListener {

        override fun onPurchasesUpdated(
            responseCode: BillingResult,
            purchases: MutableList<Purchase>?
        ) {
            // Looks the listener up at call time, so the client built in connect never needs a new
            // listener.
            purchaseListener?.onPurchasesUpdated(responseCode, purchases)
        }
    }

    /**
     * Bridges the client's setup callbacks to the continuation created in connect.
     */
    class BillingServiceCallback(private val cont: CancellableContinuation<Int>) : BillingClientStateListener {

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // The isActive check stops a later callback, such as a disconnect after setup already
            // finished, from resuming a continuation that has already resumed, which would throw.
            if (cont.isActive) {
                cont.resume(billingResult.responseCode)
            }
        }

        override fun onBillingServiceDisconnected() {
            if (cont.isActive) {
                // -1 marks a disconnect, which ensureConnected treats as a failure.
                cont.resume(-1)
            }
        }
    }


    /**
     * Returns the currency code of the first pricing phase of the first offer whose base plan id
     * equals planId. It returns an empty string when no offer matches or the product has no
     * subscription offers.
     */
    fun getPriceCurrencyCode2(details: ProductDetails, planId: String):String{
        details.subscriptionOfferDetails?.let { offers ->
            offers.forEach{
                val basePlan = it.basePlanId == planId
                if( basePlan ) {
                    val priceList = it.pricingPhases.pricingPhaseList
                    return priceList[0].priceCurrencyCode
                }

            }
        }

        return "";
    }

    /**
     * Scans offers in list order, and each offer on planId overwrites offerToken. The scan stops
     * early only when a non-empty offerId matches. If offerId is empty or never matches, the token
     * of the last offer on that plan is returned; if the plan has no offer, an empty string is
     * returned.
     */
    fun getOfferToken(details: ProductDetails, planId: String, offerId: String):String {
        var offerToken="";

        details.subscriptionOfferDetails?.let { offers ->
            offers.forEach {
                val basePlan = it.basePlanId == planId
                if (basePlan) {
                    offerToken = it.offerToken
                    if (offerId!="" && it.offerId == offerId)
                    {
                        return offerToken
                    }
                }
            }
        }
        return offerToken;
    }

    /**
     * Formats with two decimals and a dot separator from Locale.US, whatever the device locale.
     * Offers are scanned in list order, and the first offer on planId that fits either branch
     * returns. The requested offer gives its lowest phase price, and an offer with no offer id
     * gives its first phase price.
     */
    fun getFormattedPrice(details: ProductDetails, planId: String, offerId: String):String {
        details.subscriptionOfferDetails?.let { offers ->
            offers.forEach {
                var zprice: Long = 0
                var xprice: Long = 0
                val basePlan = it.basePlanId == planId
                if (basePlan) {
                    if (offerId!="" && it.offerId == offerId)
                    {
                        val zpricingPhases= it.pricingPhases
                        val zpricingPhaseList = zpricingPhases.pricingPhaseList
                        //取最低优惠的商品项
                        if (zpricingPhaseList.size>=1)
                            zprice=zpricingPhaseList[0].priceAmountMicros
                        // Keeps the lowest phase price, seeded with the first phase; for example,
                        // phases of 1990000 and 4990000 micros give 1990000, formatted as "1.99".
                        zpricingPhaseList.forEach{
                            zprice= Math.min(zprice,it.priceAmountMicros)
                        }

                        // Dividing by 10000.0 and then by 100 divides by one million, turning
                        // micros into currency units, so 4990000 becomes 4.99.
                        val price = zprice / 10000.0/100
                        return DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(price)
                    }
                    // Reached when this offer is not the requested one; an offer with a null or
                    // empty offer id supplies the base plan's own price instead.
                    if (it.offerId==null|| it.offerId=="")
                    {
                        val xpricingPhases= it.pricingPhases
                        val xpricingPhaseList = xpricingPhases.pricingPhaseList
                        if (xpricingPhaseList.size>=1)
                            xprice=xpricingPhaseList[0].priceAmountMicros
                        if(xpricingPhaseList.isNotEmpty())
                        {
                            xprice= Math.min(xprice,xpricingPhaseList[0].priceAmountMicros)
                            val price = xprice / 10000.0 / 100
                            return DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(price)
                        }

                    }

                }
            }
        }
        // "0.00" results when planId matches no usable offer, the product has no subscription
        // offers, or the matching entries have no phases.
        return DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(0.0);
    }

}
