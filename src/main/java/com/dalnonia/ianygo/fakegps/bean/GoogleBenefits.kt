/*
 * One purchase record: order, goods, token, creation and expiry times, and type.
 */
package com.dalnonia.ianygo.fakegps.bean

data class GoogleBenefits(
    val orderId: String,
    val goodsId: String,
    val token: String,
    val createTime: Long,
    val expireTime: Long,
    val type: Int
)
