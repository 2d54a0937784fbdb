package unnamed

import com.dalnonia.ianygo.fakegps.R

/** Names of the app's resources as older code refers to them. */
object RId {
    @JvmField val ad_advertiser = R.id.ad_advertiser
    @JvmField val ad_app_icon = R.id.ad_app_icon
    @JvmField val ad_body = R.id.ad_body
    @JvmField val ad_call_to_action = R.id.ad_call_to_action
    @JvmField val ad_headline = R.id.ad_headline
    @JvmField val ad_media = R.id.ad_media
    @JvmField val ad_price = R.id.ad_price
    @JvmField val ad_stars = R.id.ad_stars
    @JvmField val ad_store = R.id.ad_store
}

object RLayout {
    @JvmField val native_ad_layout = R.layout.native_ad_layout
}

object ViewStyleables {
    val HalfCircleProgressView: IntArray = R.styleable.HalfCircleProgressView
}

object Colors {
    val white = R.color.white
}

object Dimens {
    val line_width = R.dimen.line_width
}
