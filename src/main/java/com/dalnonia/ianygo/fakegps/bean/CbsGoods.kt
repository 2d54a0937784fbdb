/*
 * One goods entry with an id, language, currency and price.
 */
package com.dalnonia.ianygo.fakegps.bean

data class CbsGoods(
    var id: Int,
    var language: Int,
    var currency: String,
    var price: Float
)
