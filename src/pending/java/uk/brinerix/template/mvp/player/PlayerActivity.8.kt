package uk.brinerix.template.mvp.player

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.extensions.episodeTitleFormatted
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerVodViewComponents
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.PopupUtils

@AndroidEntryPoint
class PlayerActivity : BaseCastPlayerActivity(), PlayerFirebaseAnalyticsDataView, Bookmarkable,
        SeekBar.OnSeekBarChangeListener, View.OnClickListener, PlayerView, PlayerAAdapter.PlayerItemsClickListener,
        View.OnTouchListener, VideoSettingsAdapter.OnVideoOptionClickedListener,
        PopupUtils.ParentalPinPopupFromPlayerCallbacks, PopupUtils.ContinueWatchingPopupCallback, OnLoadMoreListener,
        CircularSeekBar.OnCircularSeekBarChangeListener, PlayerSettingsDialogFragment.SubTitleListener {

    internal var viewComponents: PlayerVodViewComponents? = null

    internal var currentContent: Contents? = null
    private var positionBeforeLogin = 0
    private var userInfoBeforeLogin: AccountInfoResponse.AccountData? = null
    private var playerAdapter: RecyclerView.Adapter<*>? = null
    private var previousPositionToPlay = 0
    private var currentEpisodeId: Int = 0

    private var observer: BookmarksObserver? = null

    internal var relatedAssetPosition = 0

    private var onEntitlementCheck = false

    private var currentPlayingContent: PlayerContent? = null

    private var canShowPopup = false

    private var isUserAuthorized: ListUtils.Predicate<Contents>? = null

    /**
     * Returns true only when the parental PIN popup is shown. Every other path returns false.
     */
    override fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?, assetResponse: AssetResponse?, playerContent: PlayerContent?): Boolean {
        // Re-finds the playing item in the list and redraws the old and new rows. If the item is
        // not in the list, positionToPlay becomes -1 and is still passed to expand.
        val function = fun () {
            var isPositionValid = false
            if (!content.isNullOrEmpty()) {
                positionToPlay = content?.indexOf(currentPlayingContent) ?: -1
                isPositionValid = positionToPlay >= 0 && positionToPlay < (content?.size ?: -1)
                if (isPositionValid) {
                    currentEpisodeId = content?.get(positionToPlay)?.assetId?.toInt() ?: -1
                }
            }
            playerAdapter?.notifyItemChanged(previousPositionToPlay)
            if (isPositionValid) {
                playerAdapter?.notifyItemChanged(positionToPlay)
            }

            expand(positionToPlay)
        }
        if (assetEntitlementResponse?.data?.isNotEmpty() == true) {
            setTitle(assetResponse?.dataAsset)
            setMetadata(assetResponse?.dataAsset)

            assetResponse?.data?.asset?.let { asset ->
                if ("${asset.id}" == getCurrentPlayingContent()?.assetId ?: "") {
                    getCurrentPlayingContent()?.content = asset
                }
            }

            currentContent = assetResponse?.data?.asset
            if (currentContent != null) {
                getObserver()?.changeAssetId(currentContent?.id ?: -1, videoView)
            }
            // Set only when the response carried an asset.
            currentContent?.let { onEntitlementCheck = true }
            currentPlayingContent?.let {
                it.isSelected = false
                // The old index is read before the selection moves to playerContent, so that row
                // can be redrawn as unselected.
                previousPositionToPlay = content?.indexOf(it) ?: -1
                currentPlayingContent = playerContent
                currentPlayingContent?.isSelected = true
                if (assetResponse?.data?.asset != null) {
                    currentPlayingContent?.description = assetResponse.data?.asset?.playerDescription
                }
                function()
            }
            if (!isPinEnteredAlready && presenter.hasParentalControlsActive() &&
                presenter.userInfo.parentalControls.setting.id != 0) {
                val parentalSetting = presenter.userInfo.parentalControls.setting
                val assetRatings = assetResponse?.data?.asset?.ageRating ?: emptyList()
                // The first rating for the user's country decides; without one the asset counts as restricted
                val countryRating = assetRatings.firstOrNull { it.countryCode == parentalSetting.countryCode }
                if (countryRating == null || countryRating.level > parentalSetting.level) {
                    // canShowPopup starts false, so the first restricted check does not show the
                    // popup. It stores a deferred predicate instead.
                    if (canShowPopup) {
                        isUserAuthorized = ListUtils.Predicate { false }
                        displayPinPopup(assetResponse, playerContent)
                        return true
                    }
                    // The predicate always returns false; it only matters for its side effects.
                    // Free-to-play items set canShowPopup and re-enter this method, which then
                    // shows the popup. Other items request the entitlement again.
                    isUserAuthorized = ListUtils.Predicate {
                        if (it.isFreeToPlay()) {
                            canShowPopup = true
                            onCheckEntitlements(assetEntitlementResponse, assetResponse, playerContent)
                        } else {
                            presenter.checkEntitlements("${assetResponse?.data?.asset?.id}", assetResponse, playerContent)
                        }
                        false
                    }
                }
                // Reached whether or not the rating is restricted. Any predicate set above stays
                // stored for later use.
                onPinCheck(true, null, assetResponse, playerContent)
                return false
            }
            onPinCheck(true, null, assetResponse, playerContent)
        } else {
            // Without entitlements, the position and user info are kept so they can be compared
            // after a sign-in or subscription.
            positionBeforeLogin = positionToPlay
            userInfoBeforeLogin = presenter.userInfo

            function()
            displayLoading(false)
            displayVideoLoaded()

            var errorTitle: String
            var errorMessage: String
            var errorConfirmBtn: String
            var newIntent: Intent
            if (presenter.isUserLoggedIn() && !presenter.isAnonymousUser()) {
                errorTitle = loadStringOrEmpty(R.string.not_entitled_title)
                // Falls back to the generic error title when the loaded title is empty or the same
                // as the bundled resource text.
                if (errorTitle.isEmpty() || errorTitle == getString(R.string.not_entitled_title)) {
                    errorTitle = loadStringOrEmpty(R.string.error_occurred_key)
                }
                errorMessage = loadStringOrEmpty(R.string.not_entitled)
                errorConfirmBtn = loadStringOrEmpty(R.string.btn_subscribe)
                newIntent = Intent(this, SubscriptionPlansActivity::class.java)
            } else {
                errorTitle = loadStringOrEmpty(R.string.error_occurred_key)
                errorMessage = loadStringOrEmpty(R.string.details_playback_unavailable_login_description)
                errorConfirmBtn = loadStringOrEmpty(R.string.sign_in_key)
                newIntent = Intent(this, LoginActivity::class.java)
                // When OAuth should be presented, it takes the place of the login screen.
                if (OAuthEmptyActivity.presentOAuth()) {
                    newIntent = Intent(this, OAuthEmptyActivity::class.java)
                }
            }

            // PLAYER_E always opens the details screen instead. The button label is read before it
            // is replaced below, so "player_mode" comes from the old label, e.g. "Sign In" becomes
            // "signin".
            if (playerType == PlayerType.PLAYER_E){
                newIntent = Intent(this, DetailsActivity::class.java).apply {
                    putExtra("player_mode", errorConfirmBtn.lowercase().replace(" ",""))
                    // relatedAssetPosition must be a valid index into content here.
                    putExtra("ARG_ASSET_ID", content?.get(relatedAssetPosition)?.assetId?.toInt())
                    putExtra("ARG_ASSET_NAME", content?.get(relatedAssetPosition)?.title)
                    putExtra("ARG_ASSET_TYPE", assetType)
                    putExtra("ARG_PLAYLIST_ID", content?.get(relatedAssetPosition)?.playlistId?.toInt())
                }
                errorConfirmBtn = loadStringOrEmpty(R.string.get_access)
            }
            handlePlayerError(errorTitle, errorMessage, errorConfirmBtn) {
                startActivity(newIntent)
            }
        }
        return false
    }

    override fun onError(message: String?) {
        // Only PLAYER_E leaves the screen after an error. The other player types just dismiss it.
        handlePlayerError(message = message, isCancelable = true) {
            if (playerType == PlayerType.PLAYER_E) {
                this.onBackPressed()
            }
        }
    }

    override fun setTitle(content: Contents?) {
        content?.let {
            // For player types not listed, the title already shown is kept.
            viewComponents?.title?.text = when (playerType) {
                PlayerType.PLAYER_E -> {
                    if (content.isMovie()) content.name else content.seriesOriginalName
                }
                PlayerType.PLAYER_B, PlayerType.PLAYER_D -> content.name
                else -> viewComponents?.title?.text
            }
            // The title view is hidden whenever the resulting text is null or empty.
            viewComponents?.title?.visibility =
                if (viewComponents?.title?.text.isNullOrEmpty()) View.GONE
                else View.VISIBLE
        }
    }

    override fun setMetadata(content: Contents?) {
        content?.let {
            viewComponents?.metadata?.text = when (playerType) {
                PlayerType.PLAYER_E ->
                    if (trailerMode) if (content.isEpisode()) content.seasonOriginalName else viewComponents?.metadata?.text
                    else if (content.isMovie()) content.getGenrelessMultipleInfo(true, true, false, true)
                    else if (content.isEpisode()) content.episodeTitleFormatted
                    else viewComponents?.metadata?.text
                else -> {
                    viewComponents?.metadata?.text
                }
            }
            viewComponents?.metadata?.visibility =
                if (viewComponents?.metadata?.text.isNullOrEmpty()) View.GONE
                else View.VISIBLE
        }
    }
}
