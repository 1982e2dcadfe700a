package com.brightcove.inap_billing.models

import com.brightcove.inap_billing.states.BillingState

/**
 * The owned purchases of one product type and the state of the query that read them.
 */
data class BillingStateResult(
    val billingState: BillingState,
    val purchases: List<PurchaseItem>
)
