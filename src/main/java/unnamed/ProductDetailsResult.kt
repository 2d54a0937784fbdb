/*
 * Pairs a billing call's BillingResult with its product details list, which may be null.
 */
package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: MutableList<ProductDetails>?,
)
