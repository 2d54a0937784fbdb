package unnamed

/**
 * The app's vendor product id, its plan catalogue and the vendor API host. "vip1" plans unlock the
 * phone modes (Android benefits), "vip2" plans the Bluetooth mode (iOS benefits). Goods ids follow
 * [BenefitManager.productIdsBatchOne]: week, month, quarter, lifetime, each an Android then an iOS id.
 */
object AppInfoProvider {

    const val pid = 1068

    fun pid(): Int = pid

    /** Host of every vendor API call: the `fakegps.api.host` setting, else the vendor's site. */
    object Server {
        fun baseUrl(): String = System.getProperty("fakegps.api.host") ?: "https://www.appvendor.example/"

        fun url(): String = baseUrl()
    }

    val info: Server? = Server

    fun androidWeeklyAltGoods() = ProductInfo("vip1_week", "vip1_week_v1", 106862)
    fun androidMonthlyGoods() = ProductInfo("vip1_month", "vip1_month_v1", 106864)
    fun androidQuarterlyGoods() = ProductInfo("vip1_quarter", "vip1_quarter_v1", 106866)
    fun androidLifetimeGoods() = ProductInfo("vip1_lifetime", "vip1_lifetime_v1", 106868)
    fun iosWeeklyGoods() = ProductInfo("vip2_week", "vip2_week_v1", 106863)
    fun iosMonthlyGoods() = ProductInfo("vip2_month", "vip2_month_v1", 106865)
    fun iosQuarterlyGoods() = ProductInfo("vip2_quarter", "vip2_quarter_v1", 106867)
    fun iosLifetimeGoods() = ProductInfo("vip2_lifetime", "vip2_lifetime_v1", 106869)

    /** The legacy week/year page's plans (PayActivity); the code names no goods id for the year, so 106870 is this
     * build's own pick. */
    fun androidWeeklyGoods() = ProductInfo("vip1_weekly", "vip1_weekly_v1", 106862)
    fun androidYearlyGoods() = ProductInfo("vip1_yearly", "vip1_yearly_v1", 106870)
}
