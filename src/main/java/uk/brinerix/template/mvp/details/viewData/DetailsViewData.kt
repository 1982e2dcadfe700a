/*
 * Bundles the asset, the current episode and the account, entitlement and live-status answers into
 * one value. The factory builds it from fetched parts, and updateViewData stores an altered copy
 * in the view model. Equality of the data class decides whether two snapshots match.
 */
package uk.brinerix.template.mvp.details.viewData

import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel

/**
 * What a details screen shows of one asset, shared through DetailsViewModel with the screens it
 * opens (the seasons list). An update stores a new copy, so a screen can tell whether the data it
 * shows is still the latest.
 */
data class DetailsViewData(
    val assetResponse: AssetResponse? = null,
    val episode: Contents? = null,
    val assetEntitlementResponse: AssetEntitlementResponse? = null,
    val accountAssetInfoResponse: AccountAssetInfoResponse? = null,
    val accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = null,
    var eventStatusResponse: LiveEventStatusResponse? = null
) {
    companion object {
        /**
         * Takes the event status third, while the constructor takes it last; the body passes the
         * arguments by position in the constructor's order.
         */
        fun createViewDetailsData(
            assetResponse: AssetResponse?,
            currentEpisode: Contents?,
            eventStatusResponse: LiveEventStatusResponse?,
            assetEntitlementResponse: AssetEntitlementResponse?,
            accountAssetInfoResponse: AccountAssetInfoResponse?,
            accountEpisodesInfoResponse: AccountEpisodesInfoResponse?
        ) = DetailsViewData(assetResponse, currentEpisode, assetEntitlementResponse, accountAssetInfoResponse,
            accountEpisodesInfoResponse, eventStatusResponse)
    }

    /** Valid once the asset has loaded. */
    fun isDataValid(): Boolean = assetResponse?.dataAsset != null

    /**
     * Structural: all six fields are compared, so two separate copies with equal values count as
     * the same, and null never matches.
     */
    fun isSameViewData(other: DetailsViewData?): Boolean = this == other

    /** Stores this data with the given values changed (null clears a value) in the view model. */
    fun updateViewData(
        viewModel: DetailsViewModel,
        episode: Contents? = this.episode,
        assetEntitlementResponse: AssetEntitlementResponse? = this.assetEntitlementResponse,
        accountAssetInfoResponse: AccountAssetInfoResponse? = this.accountAssetInfoResponse,
        accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = this.accountEpisodesInfoResponse,
        eventStatusResponse: LiveEventStatusResponse? = this.eventStatusResponse
    ) {
        // The asset response is always kept from this instance, and only the other five fields can
        // change. For example, updateViewData(vm, episode = e2) stores a copy whose episode is e2,
        // with everything else as before.
        viewModel.storeViewData(copy(episode = episode, assetEntitlementResponse = assetEntitlementResponse,
            accountAssetInfoResponse = accountAssetInfoResponse, accountEpisodesInfoResponse = accountEpisodesInfoResponse,
            eventStatusResponse = eventStatusResponse))
    }
}
