package com.brightcove.inap_billing.models

/**
 * A Google Play purchase. originalJson and signature are the store's record, from which the
 * purchase is rebuilt to confirm or consume it.
 */
data class PurchaseItem(
    val orderId: String,
    val packageName: String,
    val skus: List<String>,
    val purchaseTime: Long,
    val purchaseToken: String,
    val purchaseState: Int,
    val isAcknowledged: Boolean,
    val originalJson: String,
    val signature: String
)
