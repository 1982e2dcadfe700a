/*
 * Maps the app's two product kinds to the billing library's SKU type strings.
 */
package com.brightcove.inap_billing.enums

import com.android.billingclient.api.BillingClient

/**
 * Google Play product types.
 *
 * @property type the Play Billing SKU type
 */
enum class SkuType(val type: String) {
    INAPP(BillingClient.SkuType.INAPP),
    SUBS(BillingClient.SkuType.SUBS)
}
