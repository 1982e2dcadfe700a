package com.brightcove.inap_billing.models

/**
 * The most recent purchase of a product, from the purchase history.
 */
data class PurchaseHistory(
    val sku: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val developerPayload: String,
    val originalJson: String
)
