/*
 * Tracks which paid benefits the device holds and gates features on them. syncBenefits gathers
 * Play subscription and in-app orders plus account-server benefits and reduces them to two expiry
 * times, androidExpireTime and iosExpireTime. In both, -1 means none and 0 means non-expiring. The
 * has* checks read only those two fields. startRefreshLoop reruns that sync every minute,
 * reportPurchase reruns it after a purchase and then posts each order to the server, and
 * queryPurchase fills the price arrays on its own. All state lives in this object's mutable
 * fields, which are written from background coroutines.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.GsonBuilder
import com.dalnonia.gpay.model.OrderInfo
import com.dalnonia.gpay.model.Receipt
import com.dalnonia.ianygo.fakegps.bean.AdjustModel
import com.dalnonia.ianygo.fakegps.bean.GoogleBenefits
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.ui.activity.PurchaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

object BenefitManager {

    /**
     * Returns the object itself, so callers can use the instance style.
     */
    val instance get() = this

    /** Gate of every move and of favourites: the benefit the current mode needs. */
    fun hasMoveBenefit(): Boolean = hasActiveBenefit()

    /** Gate of the normal and game modes (Android benefits). */
    fun hasModeBenefit(): Boolean = hasAndroidExpireTime()

    /** Gate of the Bluetooth mode (iOS benefits). */
    fun hasBluetoothBenefit(): Boolean = hasIosExpireTime()

    fun showPurchase(context: Context, from: Int) = openPurchasePage(context, from)

    /**
     * Builds the same intent as showPurchase, but sends it through the launcher so the caller
     * receives the purchase screen's result.
     */
    fun requestBenefit(context: Context, from: Int, launcher: ActivityResultLauncher<Intent>) =
        launchPurchaseForResult(context, from, launcher)

    suspend fun startBenefitSync(context: Context) = syncBenefits(context)

    /**
     * True whenever the last sync set an iOS-side expiry, including 0. The stored time is never
     * compared with the clock, so a date that passes still counts until the next sync recomputes
     * it.
     */
    fun hasIosExpireTime(): Boolean {
        return iosExpireTime >= 0
    }

    /**
     * Pairs the advertising ID with the vip tag from reportPurchase; an empty string is used when
     * the ID cannot be read.
     */
    private fun buildAdjustModel(context: Context, s: String): AdjustModel = AdjustModel(getAdvertisingId(context) ?: "", s)

    /**
     * The Play advertising-ID lookup blocks, so it is reached here only from background
     * coroutines. Any failure is printed and yields null.
     */
    private fun getAdvertisingId(context: Context): String? {
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Loads the plan prices from Play into the *Price arrays the purchase tabs show. */
    fun queryPurchase(context: Context) {
        // The launch is fire-and-forget, so the fields fill in later. A field stays null while its
        // call has not finished or when its gateway is missing. Subscription goods are asked of
        // the subscription gateway, and lifetime goods of the in-app gateway.
        CoroutineScope(Dispatchers.Default).launch {
            androidWeeklyAltPrice = PaymentChannels.getSubscriptionGateway(context)?.getPrices(AppInfoProvider.androidWeeklyAltGoods())
            androidMonthlyPrice = PaymentChannels.getSubscriptionGateway(context)?.getPrices(AppInfoProvider.androidMonthlyGoods())
            androidLifetimePrice = PaymentChannels.getInAppGateway(context)?.getPrices(AppInfoProvider.androidLifetimeGoods())
            androidQuarterlyPrice = PaymentChannels.getSubscriptionGateway(context)?.getPrices(AppInfoProvider.androidQuarterlyGoods())
            iosWeeklyPrice = PaymentChannels.getSubscriptionGateway(context)?.getPrices(AppInfoProvider.iosWeeklyGoods())
            iosMonthlyPrice = PaymentChannels.getSubscriptionGateway(context)?.getPrices(AppInfoProvider.iosMonthlyGoods())
            iosLifetimePrice = PaymentChannels.getInAppGateway(context)?.getPrices(AppInfoProvider.iosLifetimeGoods())
            iosQuarterlyPrice = PaymentChannels.getSubscriptionGateway(context)?.getPrices(AppInfoProvider.iosQuarterlyGoods())
        }
    }

    /**
     * Refreshes the local expiry times, then posts one report per order in orderList. tag is vip1
     * for Android-side goods, vip2 for iOS-side goods and empty otherwise; it travels inside
     * adjust_param.
     */
    fun reportPurchase(context: Context, orderList: List<OrderInfo>, goods: ProductInfo, channel: BillingGateway?) {
        val tag = when {
            vip1Goods.contains(goods) || vip1ExtraGoods.contains(goods) -> "vip1"
            vip2Goods.contains(goods) || vip2ExtraGoods.contains(goods) -> "vip2"
            else -> ""
        }
        CoroutineScope(Dispatchers.Default).launch {
            // With false, queryPurchaseInfo is skipped while the expiry times are rebuilt.
            syncBenefits(context, false)

            orderList.forEach { order ->
                val gson = GsonBuilder().disableHtmlEscaping().create()
                val params = LinkedHashMap<String, Any>()
                params["pid"] = AppInfoProvider.pid().toString()
                params["platform_oid"] = order.orderId ?: ""
                params["order_token"] = order.token ?: ""
                params["goods_id"] = goods.goodsId
                params["is_merge_auth"] = 0

                // A null channel or null price result ends the whole launch, not just this order,
                // so later orders in the list are not reported.
                val prices = channel?.getPrices(goods) ?: return@launch

                // A two-element price result is read as price then currency. Any other size, or a
                // null entry, uses the fixed fallbacks.
                val price = if (prices.size == 2) prices[0] ?: "5.99" else "5.99"
                params["goods_price"] = price
                val currency = if (prices.size == 2) prices[1] ?: "USD" else "USD"
                params["currency"] = currency
                params["uuid"] = AppPrefs.instance.getOrCreateUuid(context)

                // The receipt is rebuilt so that the order JSON is nested as an object rather than
                // a quoted string. Backslashes are stripped and the Receipt is serialized. Then
                // the quotes around the inner braces are removed, so
                // {"receipt":"{...}","signature":...} becomes {"receipt":{...},"signature":...}.
                val withoutBackslash = order.json?.replace("\\", "")
                val withAdjustedPrefix = gson.toJson(Receipt(withoutBackslash, order.signature))?.replace("\\", "")
                val withAdjustedSuffix = withAdjustedPrefix?.replace("{\"receipt\":\"{", "{\"receipt\":{")?.replace("}\",\"signature", "},\"signature")
                val cleaned = withAdjustedSuffix?.replace("\\", "")
                // Base64.DEFAULT wraps its output in lines, so the newlines are removed to send
                // the receipt as one string.
                val encodedReceipt = Base64.encodeToString(cleaned?.toByteArray(Charsets.UTF_8), Base64.DEFAULT).replace("\n", "")
                params["receipt"] = encodedReceipt

                params["adjust_param"] = gson.toJson(buildAdjustModel(context, tag))

                NetworkClient.instance.setBaseUrl(AppInfoProvider.Server.baseUrl(), false)
                val response = NetworkClient.instance.postJson("api/v3/android/report-order", params)

                // Analytics are logged whether or not the report succeeds.
                EventTracker.logAnalytics(context, price, currency)

                if (AppFlags.debug) {
                    AppLogger.log("report bill:goods:$goods")
                    AppLogger.log("report bill:params:$params")
                }
                AppLogger.log("report bill:code:${response?.code}")

                // A missing response, or any code other than 200, gets exactly one retry after
                // three seconds. The retry's result is only logged.
                if (response == null || response.code != 200) {
                    delay(3000L)
                    val retryResponse = NetworkClient.instance.postJson("api/v3/android/report-order", params)
                    AppLogger.log("report bill:retry:$retryResponse")
                }
            }
        }
    }

    /**
     * Returns a key for the first iOS-side purchase that Play reports as GPAY, checking the
     * lifetime product before the subscriptions, in the form google:<package>:<productId>:<token>.
     * A null token appears as the text null. Android-side goods are never checked. When no such
     * purchase exists, it falls back to account:<package>:<uuid>:<user token>.
     */
    suspend fun buildPurchaseKey(context: Context): String {
        vip2ExtraGoods.forEach { product ->
            PaymentChannels.getInAppGateway(context)?.let { gateway ->
                if (gateway.getPurchaseStatus(product) == PurchaseStatus.GPAY) {
                    val token = PaymentChannels.getInAppGateway(context)?.getOrder(product)?.token
                    return "google:${context.packageName}:${product.productId}:$token"
                }
            }
        }

        vip2Goods.forEach { product ->
            PaymentChannels.getSubscriptionGateway(context)?.let { gateway ->
                if (gateway.getPurchaseStatus(product) == PurchaseStatus.GPAY) {
                    val token = PaymentChannels.getSubscriptionGateway(context)?.getOrder(product)?.token
                    return "google:${context.packageName}:${product.productId}:$token"
                }
            }
        }

        return "account:${context.packageName}:${AppPrefs.getInstance().getOrCreateUuid(context)}:${AccountClient.instance.getUserInfo(context)?.token}"
    }

    /**
     * Rebuilds both expiry times from scratch on the Default dispatcher. Play orders become
     * GoogleBenefits typed 1 for Android-side goods, 2 for iOS-side goods and 0 otherwise; type-0
     * entries never reach either time. Account benefits are merged afterwards, and a 0 from any
     * source beats every date. syncServer only decides whether queryPurchaseInfo runs first.
     */
    suspend fun syncBenefits(context: Context, syncServer: Boolean = true) {
        withContext(Dispatchers.Default) {
            val orders = ArrayList<GoogleBenefits>()

            PaymentChannels.getSubscriptionGateway(context)?.getOrders()?.forEach { order ->
                val orderId = order.orderId ?: ""
                val goodsId = order.goodsId ?: ""
                val token = order.token ?: ""
                // Play times are in milliseconds and are stored in seconds. A null purchaseTime
                // makes the !! throw, which aborts the whole sync.
                val purchaseTime = order.purchaseTime!! / 1000

                val products = AppInfoProvider
                val duration: Long
                val type: Int

                // The main and alternate IDs of each plan map to the same type and the same period
                // in seconds, for example 604800 for the weekly plans. An unknown ID gets type 0
                // and duration 0.
                when (goodsId) {
                    products.androidWeeklyGoods().productId, products.androidWeeklyGoods().productIdAlt,
                    products.androidWeeklyAltGoods().productId, products.androidWeeklyAltGoods().productIdAlt -> {
                        type = 1
                        duration = 604800L
                    }
                    products.androidYearlyGoods().productId, products.androidYearlyGoods().productIdAlt -> {
                        type = 1
                        duration = 31536000L
                    }
                    products.androidMonthlyGoods().productId, products.androidMonthlyGoods().productIdAlt -> {
                        type = 1
                        duration = 2592000L
                    }
                    products.androidQuarterlyGoods().productId, products.androidQuarterlyGoods().productIdAlt -> {
                        type = 1
                        duration = 7776000L
                    }
                    products.iosMonthlyGoods().productId, products.iosMonthlyGoods().productIdAlt -> {
                        type = 2
                        duration = 2592000L
                    }
                    products.iosQuarterlyGoods().productId, products.iosQuarterlyGoods().productIdAlt -> {
                        type = 2
                        duration = 7776000L
                    }
                    products.iosWeeklyGoods().productId, products.iosWeeklyGoods().productIdAlt -> {
                        type = 2
                        duration = 604800L
                    }
                    else -> {
                        type = 0
                        duration = 0L
                    }
                }

                // Roll the expiry forward by whole subscription periods until it lies in the future
                var expireTime = purchaseTime + duration
                // The duration check keeps unknown goods from looping forever. Example:
                // purchaseTime 1000 with duration 604800 and a current time of 1,300,000 gives
                // 605,800, then 1,210,600, then 1,815,400, which is kept.
                while (duration > 0L && expireTime < System.currentTimeMillis() / 1000) {
                    expireTime += duration
                }

                orders.add(GoogleBenefits(orderId, goodsId, token, purchaseTime, expireTime, type))
            }

            PaymentChannels.getInAppGateway(context)?.getOrders()?.forEach { order ->
                val orderId = order.orderId ?: ""
                val goodsId = order.goodsId ?: ""
                val token = order.token ?: ""
                val purchaseTime = order.purchaseTime!! / 1000
                val products = AppInfoProvider
                // In-app goods are treated as non-expiring, so each gets 0.
                val expireTime = 0L
                val type = when (goodsId) {
                    products.androidLifetimeGoods().productId, products.androidLifetimeGoods().productIdAlt -> 1
                    products.iosLifetimeGoods().productId, products.iosLifetimeGoods().productIdAlt -> 2
                    else -> 0
                }
                orders.add(GoogleBenefits(orderId, goodsId, token, purchaseTime, expireTime, type))
            }

            // accountBenefits is null when getUserInfo returns null or getUserBenefits does. The
            // filter keeps entries that are non-expiring (0) or that still lie in the future.
            val accountBenefits = AccountClient.instance.run {
                getUserInfo(context)?.let {
                    if (syncServer) {
                        queryPurchaseInfo(context)
                    }
                    getUserBenefits(context)?.filter {
                        it.expire_time == 0L || it.expire_time > System.currentTimeMillis() / 1000
                    }
                }
            }

            // Both times are reset on each run, so a benefit that no source reports any more stops
            // counting.
            androidExpireTime = -1L
            iosExpireTime = -1L

            if (orders.isNotEmpty()) {
                // The lists are sorted ascending. Expiry dates are positive, so first() is 0
                // exactly when some order is non-expiring; otherwise last() holds the latest date.
                val googleList1 = orders.filter { it.type == 1 }.sortedWith(GoogleBenefitComparatorOne())
                val googleList2 = orders.filter { it.type == 2 }.sortedWith(GoogleBenefitComparatorTwo())

                if (googleList1.isNotEmpty()) {
                    androidExpireTime = if (googleList1.first().expireTime == 0L) 0L else googleList1.last().expireTime
                }
                if (googleList2.isNotEmpty()) {
                    iosExpireTime = if (googleList2.first().expireTime == 0L) 0L else googleList2.last().expireTime
                }
            }

            if (accountBenefits != null && accountBenefits.isNotEmpty()) {
                val accounts1 = accountBenefits.filter { it.member_id == 1 }.sortedWith(AccountBenefitComparatorOne())
                val accounts4 = accountBenefits.filter { it.member_id == 4 }.sortedWith(AccountBenefitComparatorTwo())
                val accounts2 = accountBenefits.filter { it.member_id == 2 }.sortedWith(AccountBenefitComparatorThree())

                // A time that is already 0 is never overwritten. Otherwise the time becomes 0 if
                // the account list holds a non-expiring entry, or else the later of the two dates.
                // For example, a Play time of 1,800,000 and an account expiry of 1,900,000 give
                // 1,900,000, and -1 loses to any date. member_id 1 feeds the Android time, 4 feeds
                // the iOS time and 2 feeds both.
                if (accounts1.isNotEmpty() && androidExpireTime != 0L) {
                    androidExpireTime = if (accounts1.first().expire_time == 0L) 0L else max(androidExpireTime, accounts1.last().expire_time)
                }
                if (accounts4.isNotEmpty() && iosExpireTime != 0L) {
                    iosExpireTime = if (accounts4.first().expire_time == 0L) 0L else max(iosExpireTime, accounts4.last().expire_time)
                }
                if (accounts2.isNotEmpty()) {
                    if (androidExpireTime != 0L) {
                        androidExpireTime = if (accounts2.first().expire_time == 0L) 0L else max(androidExpireTime, accounts2.last().expire_time)
                    }
                    if (iosExpireTime != 0L) {
                        iosExpireTime = if (accounts2.first().expire_time == 0L) 0L else max(iosExpireTime, accounts2.last().expire_time)
                    }
                }
            }

            orders.forEach { AppLogger.log("googleBenefits:$it", true) }
            accountBenefits?.forEach { AppLogger.log("accountBenefits:$it", true) }

            AppLogger.log("androidExpireTime:$androidExpireTime--iosExpireTime:$iosExpireTime")
        }
    }

    /**
     * Initializes the payment channels on the main thread, then syncs once a minute; syncBenefits
     * switches to Default itself. The scope is never cancelled, so the loop runs until the process
     * ends, and each call starts another loop.
     */
    fun startRefreshLoop(context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            PaymentChannels.initialize(context)
            while (isActive) {
                syncBenefits(context)
                delay(60000L)
            }
        }
    }

    /**
     * -1 means no Android-side benefit; 0 or any date counts as held, checked the same way as
     * hasIosExpireTime.
     */
    fun hasAndroidExpireTime(): Boolean {
        return androidExpireTime >= 0
    }

    /**
     * Android-side subscription goods; a purchase of any of them, or of vip1ExtraGoods, is
     * reported with tag vip1.
     */
    @JvmField
    val vip1Goods: List<ProductInfo> = listOf(
        AppInfoProvider.androidWeeklyGoods(),
        AppInfoProvider.androidYearlyGoods(),
        AppInfoProvider.androidMonthlyGoods(),
        AppInfoProvider.androidQuarterlyGoods(),
        AppInfoProvider.androidWeeklyAltGoods()
    )

    /**
     * iOS-side subscription goods, reported with tag vip2; buildPurchaseKey checks them after
     * vip2ExtraGoods.
     */
    @JvmField
    val vip2Goods: List<ProductInfo> = listOf(
        AppInfoProvider.iosMonthlyGoods(),
        AppInfoProvider.iosQuarterlyGoods(),
        AppInfoProvider.iosWeeklyGoods()
    )

    /**
     * Android-side lifetime goods, priced and read through the in-app gateway.
     */
    @JvmField
    val vip1ExtraGoods: List<ProductInfo> = listOf(
        AppInfoProvider.androidLifetimeGoods()
    )

    /**
     * iOS-side lifetime goods, which buildPurchaseKey checks first.
     */
    @JvmField
    val vip2ExtraGoods: List<ProductInfo> = listOf(
        AppInfoProvider.iosLifetimeGoods()
    )

    /**
     * Price results written by queryPurchase, one per plan, and null until then.
     */
    var androidWeeklyAltPrice: Array<String?>? = null

    var androidMonthlyPrice: Array<String?>? = null

    var androidLifetimePrice: Array<String?>? = null

    var androidQuarterlyPrice: Array<String?>? = null

    var iosWeeklyPrice: Array<String?>? = null

    var iosMonthlyPrice: Array<String?>? = null

    var iosLifetimePrice: Array<String?>? = null

    var iosQuarterlyPrice: Array<String?>? = null

    /**
     * Android-side expiry in seconds: -1 means none, 0 means non-expiring, and any other value is
     * the latest known expiry. In this object it is written only by syncBenefits.
     */
    var androidExpireTime: Long = -1L

    /**
     * iOS-side expiry, using the same encoding as androidExpireTime.
     */
    var iosExpireTime: Long = -1L

    @JvmField
    val productIdsBatchOne: List<Int> = listOf(
        106862,
        106863,
        106864,
        106865,
        106866,
        106867,
        106868,
        106869
    )

    @JvmField
    val productIdsBatchTwo: List<Int> = listOf(
        106875,
        106876,
        106877,
        106878,
        106879,
        106880,
        106881,
        106882
    )

    /**
     * Picks which expiry the current device mode needs. NONE accepts either time, NORMAL and
     * POKEMON need the Android time, BLUETOOTH needs the iOS time, and any other mode needs both.
     */
    fun hasActiveBenefit(): Boolean {
        val deviceMode = DeviceMode.instance.mode
        if (deviceMode == ModeManager.Mode.NONE.value) {
            if (hasAndroidExpireTime() || hasIosExpireTime()) {
                return true
            }
        } else if (deviceMode == ModeManager.Mode.NORMAL.value || deviceMode == ModeManager.Mode.POKEMON.value) {
            if (hasAndroidExpireTime()) {
                return true
            }
        } else if (deviceMode == ModeManager.Mode.BLUETOOTH.value) {
            if (hasIosExpireTime()) {
                return true
            }
        } else {
            if (hasAndroidExpireTime() && hasIosExpireTime()) {
                return true
            }
        }
        return false
    }

    /**
     * Opens PurchaseActivity with the caller's from code as the from extra.
     */
    fun openPurchasePage(context: Context, from: Int) {
        val intent = Intent(context, PurchaseActivity::class.java)
        intent.putExtra("from", from)
        context.startActivity(intent)
    }

    fun launchPurchaseForResult(context: Context, from: Int, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(context, PurchaseActivity::class.java)
        intent.putExtra("from", from)
        launcher.launch(intent)
    }
}
