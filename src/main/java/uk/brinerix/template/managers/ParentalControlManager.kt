package uk.brinerix.template.managers

import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.utils.AppUtils

/**
 * Parental control manager that will manage the behaviour of threshold checkups
 */
object ParentalControlManager {

    /**
     * Only show pin popup if the current account has parental controls active
     * and if the current episode has a rating higher than the current parental settings
     * level of that current country
     * @param presenter - Details presenter to check configurations of parental control
     * @param episodesList - list of episodes that belongs to some series
     * @param assetIdToPlay - series episode id
     * @return [Boolean] - true if pin should be shown
     */
    fun showPopupForSeries(
        presenter: DetailsPresenter?,
        episodesList: List<Contents>?,
        assetIdToPlay: Int?
    ): Boolean {
        // Without a presenter, the settings cannot be read, so no PIN is asked.
        if (presenter == null) {
            return false
        }
        // No popup when the list is empty, parental controls are off, the setting id is 0, or the
        // PIN has already been inserted.
        if (episodesList.isNullOrEmpty() || !presenter.hasParentalControlsActive() || presenter.userInfo.parentalControls.setting.id == 0 || AppUtils.hasInsertedParentalPin()) {
            return false
        }
        // If the requested episode is not in the list, no popup is shown.
        if (((episodesList.firstOrNull { it.id == assetIdToPlay } ?: return false)).ageRating.any {
                it.countryCode == presenter.userInfo.parentalControls.setting.countryCode
            }) {
            return ((episodesList.firstOrNull {
                it.id == assetIdToPlay
            } ?: return false).ageRating.firstOrNull {
                it.countryCode == presenter.userInfo.parentalControls.setting.countryCode
            } ?: return false).level >
                    // The check is strict, so a level equal to the setting plays without a PIN.
                    // For example, rating 12 with setting 12 gives no popup, while rating 15 with
                    // setting 12 gives a popup.
                    presenter.userInfo.parentalControls.setting.level
        }
        // If the episode has no rating for the account's country, the PIN is asked.
        return true
    }

    /**
     * Only show pin popup if the current account has parental controls active
     * and if the current episode has a rating higher than the current parental settings
     * level of that current country -- only done for movies!
     * @param presenter - Details presenter to check configurations of parental control
     * @param assetResponse - asset response, which contains information about the asset
     * @return [Boolean] - true if pin should be shown
     */
    fun showPopupForMovies(
        presenter: DetailsPresenter?,
        assetResponse: AssetResponse?
    ): Boolean {
        if (presenter == null || assetResponse == null) {
            return false
        }
        // Series assets and assets that are not movies are left to showPopupForSeries.
        if (!assetResponse.dataAsset.isMovie || !presenter.hasParentalControlsActive() || presenter.userInfo.parentalControls.setting.id == 0 || AppUtils.hasInsertedParentalPin()) {
            return false
        }
        // A null rating list is treated like one without the account's country, and the code falls
        // through to ask for the PIN.
        if ((assetResponse.data.asset.ageRating)?.any {
                it.countryCode == presenter.userInfo.parentalControls.setting.countryCode
            } == true) {
            // first() cannot throw here, because any() above just matched the same predicate.
            return assetResponse.data.asset.ageRating.first {
                it.countryCode == presenter.userInfo.parentalControls.setting.countryCode
            }.level > presenter.userInfo.parentalControls.setting.level
        }
        // If the movie has no rating for the account's country, the PIN is asked.
        return true
    }
}
