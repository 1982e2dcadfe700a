package com.brightcove.inap_billing.models

/**
 * A product as Google Play lists it.
 */
data class AvailableSkuDetails(
    val productId: String,
    val type: String,
    val price: String,
    val priceCurrencyCode: String,
    val title: String,
    val description: String
)
