/*
 * Gives the app one enum value per Play Billing response code, so callers compare names instead of
 * integers; fromCode is the one way a code becomes a value.
 */
package com.brightcove.inap_billing.states

import com.android.billingclient.api.BillingClient.BillingResponseCode

/**
 * Outcome of a billing request, one per Play Billing response code.
 *
 * @property code the Play Billing response code
 */
enum class BillingState(val code: Int) {
    SERVICE_TIMEOUT(BillingResponseCode.SERVICE_TIMEOUT),
    FEATURE_NOT_SUPPORTED(BillingResponseCode.FEATURE_NOT_SUPPORTED),
    SERVICE_DISCONNECTED(BillingResponseCode.SERVICE_DISCONNECTED),
    OK(BillingResponseCode.OK),
    USER_CANCELED(BillingResponseCode.USER_CANCELED),
    SERVICE_UNAVAILABLE(BillingResponseCode.SERVICE_UNAVAILABLE),
    BILLING_UNAVAILABLE(BillingResponseCode.BILLING_UNAVAILABLE),
    ITEM_UNAVAILABLE(BillingResponseCode.ITEM_UNAVAILABLE),
    DEVELOPER_ERROR(BillingResponseCode.DEVELOPER_ERROR),
    ERROR(BillingResponseCode.ERROR),
    ITEM_ALREADY_OWNED(BillingResponseCode.ITEM_ALREADY_OWNED),
    ITEM_NOT_OWNED(BillingResponseCode.ITEM_NOT_OWNED);

    /**
     * fromCode scans all entries on each call; since each entry holds a different code, the first
     * match is the only one. For example, the value of BillingResponseCode.OK yields OK.
     */
    companion object {
        /** An unknown code counts as ERROR. */
        fun fromCode(code: Int): BillingState = values().firstOrNull { it.code == code } ?: ERROR
    }
}
