/*
 * Holds feature flags parsed from JSON. Three flags arrive as strings and are on for anything
 * except a parsed zero, four are integers that are on only at exactly 1, and one string picks a
 * channel presentation. Each accessor reads its field directly, so a missing value simply reads as
 * off or as list.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

/**
 * Class with fields of feature flags.
 */
data class FeatureFlags(
    @SerializedName("stripe_coupons")
    var stripeCouponsStr: String?,
    @SerializedName("rate_this_app")
    var rateThisAppStr: String?,
    @SerializedName("details_show_all_genres")
    var detailsShowAllGenresStr: String?,
    @SerializedName("my_stuff_purchases")
    var myStuffPurchases: Int?,
    @SerializedName("multiple_languages")
    var multipleLanguages: Int?,
    @SerializedName("show_number_users_rated")
    var showNumberUsersRated: Int?,
    @SerializedName("transaction_history")
    var transactionHistory: Int?,
    @SerializedName("cache_keys_enabled")
    var cacheKeysEnabled: Int?,
    @SerializedName("player_e_channels_presentation")
    var playerEChannelsPresentation: String?
) {
    fun isStripeCoupons(): Boolean {
        stripeCouponsStr?.let {
            // Worked values: "1" gives true, "0" gives false, and "yes" gives true, because
            // toIntOrNull returns null and null != true holds; a null field falls through to false
            // below.
            return it.toIntOrNull()?.let { value -> value == 0 } != true
        }
        return false
    }

    fun isRateThisApp(): Boolean {
        rateThisAppStr?.let {
            return it.toIntOrNull()?.let { value -> value == 0 } != true
        }
        return false
    }

    fun isDetailsShowAllGenres(): Boolean {
        detailsShowAllGenresStr?.let {
            return it.toIntOrNull()?.let { value -> value == 0 } != true
        }
        return false
    }

    fun isMyStuffPurchases(): Boolean {
        // A null or any value other than 1, such as 2, gives false.
        return myStuffPurchases == 1
    }

    val supportsMultipleLanguages: Boolean
        get() {
            return multipleLanguages == 1
        }

    val supportsShowNumberUsersRated: Boolean
        get() {
            return showNumberUsersRated == 1
        }

    val supportsTransactionHistory: Boolean
        get() {
            return transactionHistory == 1
        }

    val supportsCacheKeys: Boolean
        get() {
            return cacheKeysEnabled == 1
        }

    fun isPlayerEChannelsPresentationGrid(): Boolean {
        // The match is case-sensitive and a null field compares unequal, so "Grid" or null both
        // count as not grid.
        return playerEChannelsPresentation.equals(
            other = "grid",
            ignoreCase = false
        )
    }

    fun isPlayerEChannelsPresentationList(): Boolean {
        // List is simply "not grid", so any unknown or missing value is shown as a list.
        return !isPlayerEChannelsPresentationGrid()
    }
}
