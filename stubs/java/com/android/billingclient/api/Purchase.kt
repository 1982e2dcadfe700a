// Stand-in for Google Play Billing (billing 4.x API): purchase, history and product records, read from their JSON as the store sends them.
package com.android.billingclient.api

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private fun JSONObject.skus(): ArrayList<String> {
    val ids = optJSONArray("productIds")
    return if (ids != null) ArrayList((0 until ids.length()).map { ids.getString(it) })
    else ArrayList(listOfNotNull(optString("productId").takeIf { it.isNotEmpty() }))
}

class Purchase @Throws(JSONException::class) constructor(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    val orderId: String get() = json.optString("orderId")
    val packageName: String get() = json.optString("packageName")
    val skus: ArrayList<String> get() = json.skus()
    val purchaseTime: Long get() = json.optLong("purchaseTime")
    val purchaseToken: String get() = json.optString("purchaseToken")
    /**
     * A missing purchaseState gives UNSPECIFIED_STATE and any stored number is returned as it is
     * in this stub, while Play Billing maps the store's JSON value to PURCHASED or PENDING.
     */
    val purchaseState: Int get() = json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE)
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", false)

    /**
     * Play Billing's Purchase has no such member: here this purchase stays unchanged and a new one
     * is returned whose JSON has acknowledged set to true, with the same signature.
     */
    internal fun acknowledged(): Purchase =
        Purchase(JSONObject(originalJson).put("acknowledged", true).toString(), signature)

    class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>?) {
        val responseCode: Int get() = billingResult.responseCode
    }

    internal companion object {
        /** A purchase as the store records it: bought now, not yet acknowledged, unsigned here. */
        fun create(packageName: String, sku: String, token: String, time: Long): Purchase = Purchase(
            JSONObject()
                .put("orderId", "GPA.$token")
                .put("packageName", packageName)
                .put("productIds", JSONArray().put(sku))
                .put("purchaseTime", time)
                .put("purchaseToken", token)
                .put("purchaseState", PurchaseState.PURCHASED)
                .put("acknowledged", false)
                .toString(),
            ""
        )
    }
}

class PurchaseHistoryRecord @Throws(JSONException::class) constructor(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    val skus: ArrayList<String> get() = json.skus()
    val purchaseTime: Long get() = json.optLong("purchaseTime")
    val purchaseToken: String get() = json.optString("purchaseToken")
    val developerPayload: String get() = json.optString("developerPayload")
}

class SkuDetails @Throws(JSONException::class) constructor(val originalJson: String) {
    private val json = JSONObject(originalJson)

    val sku: String get() = json.optString("productId")
    val type: String get() = json.optString("type")
    val price: String get() = json.optString("price")
    val priceCurrencyCode: String get() = json.optString("price_currency_code")
    val title: String get() = json.optString("title")
    val description: String get() = json.optString("description")
}
