package unnamed

/**
 * One plan: its Play product id, the older id it was also sold under, and the vendor's goods id
 * sent with the order report.
 */
data class ProductInfo(
    val productId: String,
    val productIdAlt: String,
    val goodsId: Int,
)
