/*
 * Copies a Google Play Billing purchase into a flat holder of order id, first product id, token,
 * signature, raw JSON and purchase time. Fields stay null until one of the two fill methods runs,
 * and their setters are private, so only those methods change them.
 */
package com.dalnonia.gpay.model

import com.android.billingclient.api.Purchase

class OrderInfo {

    var orderId: String? = null
        private set
    var goodsId: String? = null
        private set
    var token: String? = null
        private set
    var signature: String? = null
        private set
    var json: String? = null
        private set
    var purchaseTime: Long? = null
        private set

    fun fromPurchaseProducts(purchase: Purchase): OrderInfo {
        orderId = purchase.orderId
        val products = purchase.products
        // Only the first product is kept, and an empty list leaves goodsId null.
        goodsId = if (products.isNotEmpty()) purchase.products[0] else null
        token = purchase.purchaseToken
        signature = purchase.signature
        json = purchase.originalJson
        purchaseTime = purchase.purchaseTime
        return this
    }

    fun fromPurchaseSkus(purchase: Purchase): OrderInfo {
        orderId = purchase.orderId
        val skus = purchase.skus
        goodsId = if (skus.isNotEmpty()) purchase.skus[0] else null
        token = purchase.purchaseToken
        signature = purchase.signature
        json = purchase.originalJson
        purchaseTime = purchase.purchaseTime
        return this
    }
}
