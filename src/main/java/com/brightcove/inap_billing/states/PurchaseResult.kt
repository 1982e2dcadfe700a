/*
 * Models the states a product-list query passes through for a screen to render; Loading's flag
 * lets one type both show and hide progress.
 */
package com.brightcove.inap_billing.states

import com.brightcove.inap_billing.models.AvailableSkuDetails

/**
 * Result of a billing items query: loading, no items, the items found, or an error.
 */
sealed class PurchaseResult {
    data class Loading(val isLoading: Boolean) : PurchaseResult()
    object EmptyData : PurchaseResult()
    data class Success(val availableSkuDetails: List<AvailableSkuDetails>) : PurchaseResult()
    data class Error(val code: Int, val message: String) : PurchaseResult()
}
