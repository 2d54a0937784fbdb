package unnamed

import android.content.Context

/** Holds one gateway per Play product type and picks the one a plan is sold through. */
object PaymentChannels {

    private var subscriptionGateway: BillingGateway? = null
    private var inAppGateway: BillingGateway? = null

    fun initialize(context: Context) {
        if (subscriptionGateway == null) {
            subscriptionGateway = BillingPurchaseManager(context.applicationContext)
            inAppGateway = BillingManager2(context.applicationContext)
        }
    }

    fun getSubscriptionGateway(context: Context): BillingGateway? {
        initialize(context)
        return subscriptionGateway
    }

    fun getInAppGateway(context: Context): BillingGateway? {
        initialize(context)
        return inAppGateway
    }

    /** Lifetime plans are one-time products, every other plan a subscription. */
    fun resolveGateway(context: Context, product: ProductInfo): BillingGateway? =
        if (product in BenefitManager.vip1ExtraGoods || product in BenefitManager.vip2ExtraGoods) {
            getInAppGateway(context)
        } else {
            getSubscriptionGateway(context)
        }
}
