package uk.brinerix.template.mvp.player

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerBAdapter
import uk.brinerix.template.adapters.PlayerCAdapter
import uk.brinerix.template.adapters.PlayerEAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerVodViewComponents
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.PopupUtils

@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity(),
        PlayerFirebaseAnalyticsDataView,
        Bookmarkable,
        SeekBar.OnSeekBarChangeListener,
        View.OnClickListener,
        PlayerView,
        PlayerAAdapter.PlayerItemsClickListener,
        View.OnTouchListener,
        VideoSettingsAdapter.OnVideoOptionClickedListener,
        PopupUtils.ParentalPinPopupFromPlayerCallbacks,
        PopupUtils.ContinueWatchingPopupCallback,
        OnLoadMoreListener ,
        CircularSeekBar.OnCircularSeekBarChangeListener,
        PlayerSettingsDialogFragment.SubTitleListener{

    internal var currentContent: Contents? = null
    private var currentPlayingContent: PlayerContent? = null
    private var playerAdapter: RecyclerView.Adapter<*>? = null
    private var nextPageUrl: String? = null
    private var currentEpisodeId: Int = 0
    internal var popupWindow: PopupWindow? = null
    private var waitForPopup: Boolean = false
    private lateinit var videoPosRestoreHolderMap: MutableMap<String, Int>
    internal var viewComponents: PlayerVodViewComponents? = null
    private var isUserAuthorized: ListUtils.Predicate<Contents>? = null
    private var onLoginSuccess: Boolean = false
    private var previousPositionToPlay: Int = 0
    private lateinit var KEY_LAST_PLAYED_POS: String
    private var canShowPopup: Boolean = false
    internal var relatedAssetPosition: Int = 0
    private var isContentHighlighted: Boolean = false

    override fun displayRelated(assetsResponse: PlaylistAssetsResponse?,
                                nextPageUrl: String?) {

        // we check if the NextPageUrl is valid and if it is not equal to the old Next Page Url

        if (nextPageUrl == null || nextPageUrl.equals(this.nextPageUrl, true)) {
            this.nextPageUrl = null
        } else {
            this.nextPageUrl = nextPageUrl
        }

        // The page URL is kept even in trailer mode, but the related list is never filled there.
        if (trailerMode) {
            return
        }

        val relatedAssetsList = arrayListOf<PlayerContent>()

        for (contents in assetsResponse?.contents ?: emptyList<Contents>()) {

            // This changes the response objects themselves, before their info fields are formatted
            // below.
            contents.productionYear = 0

            // The item for the content already playing reuses currentPlayingContent, so it keeps
            // its state. Its description and thumbnail are still refreshed below.
            val content = if (currentContent?.id == contents.id) currentPlayingContent else PlayerContent.create(contents.id.toString(),
                    if (null == contents.image) "no image" else contents.image.imageUrl,
                    contents.name,
                    contents.getFormattedMultipleInfoFields(false),
                    contents.playlistId,
                    "",
                    false,
                    false,
                    isOfflineMode,
                    contents)

            content?.description = contents.playerDescription
            content?.thumbnail = if (null == contents.image) "no image" else contents.image.imageUrl

            content?.isSelected = currentContent?.id == contents.id

            content?.let { relatedAssetsList.add(it) }
        }

        // Taken before addAll so the inserted range starts at the old end. For example, 10
        // existing items plus 5 new ones gives notifyItemRangeInserted(10, 5).
        val oldSize = content?.size ?: -1
        content?.addAll(relatedAssetsList)

        if (playerAdapter != null) {

            // An empty page triggers a full refresh instead of a range insert.
            if (!relatedAssetsList.isEmpty()) playerAdapter?.notifyItemRangeInserted(oldSize, relatedAssetsList.size)
            else playerAdapter?.notifyDataSetChanged()

            restartControlsTimer()
        }

        selectCurrentlyPlayingContent()

        when (playerType) {
            PlayerType.PLAYER_E -> updateRelatedVideosVisibility()
            PlayerType.PLAYER_C -> this.getFavourites()
            else -> {}
        }
    }

    private fun updateRelatedVideosVisibility() {

        if (playerType == PlayerType.PLAYER_E) {

            // The next and related buttons show only when there is something besides the current
            // item. A null list counts as -1, which hides them.
            val hasRelatedVideos = (if (content == null) -1 else content!!.size) > 1
            viewComponents?.nextVideo?.visibility = if (hasRelatedVideos) View.VISIBLE else View.GONE
            viewComponents?.relatedVideosButton?.visibility = if (hasRelatedVideos) View.VISIBLE else View.GONE
        }
    }

    override fun displayNoMoreRelated() {
        nextPageUrl = null
    }

    override fun updateFavourites(favouritesList: List<AccountInfoResponse.Favourites?>?) {

        if (favouritesList.isNullOrEmpty()) return

        val assetIdsList = arrayListOf<String>()

        for (favourites in favouritesList) assetIdsList.add("${favourites?.assetId}")
    }

    override fun play(playerContentPosition: Int, assetId: String) {
        restartControlsTimer()
        this.relatedAssetPosition = playerContentPosition

        // Picking the position already playing does nothing, except right after a login, when it
        // forces one reload and clears the flag.
        if (playerContentPosition == this.positionToPlay && !onLoginSuccess) {
            return
        }
        if (onLoginSuccess) {
            onLoginSuccess = false
        }

        videoView?.pause()

        displayLoading(true)
        canShowPopup = true

        // The old position must be saved before positionToPlay is overwritten.
        videoPosRestoreHolderMap[KEY_LAST_PLAYED_POS] = positionToPlay
        previousPositionToPlay = positionToPlay
        // Updated before expand so the adapters highlight the new item.
        positionToPlay = playerContentPosition

        videoView?.setPlayVideoParams(null)

        isUserAuthorized = ListUtils.Predicate { it.isAuthorized }

        //after configure the list i can now effectively call play method
        val contents = content?.get(playerContentPosition)
        contents?.let {
            presenter.getVideo(contents, if (trailerMode) PlayerPresenter.VideoType.TRAILER else PlayerPresenter.VideoType.FULL)
        }

        clearPreviousSelection()
        expand(positionToPlay)

        // Asset ids must be numeric strings, because toInt throws otherwise. It falls back to -1
        // when there is no list.
        currentEpisodeId = content?.get(positionToPlay)?.assetId?.toInt() ?: -1
    }
    private fun displayPinPopup(assetResponse: AssetResponse?, playerContent: PlayerContent?) {

        // Only one popup is kept, because the reference is replaced below.
        if (popupWindow != null && popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
        videoView?.pause()
        popupWindow = PopupUtils.displayInsertPinPopupFromPlayer(this,
                presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)),
                this,
                assetResponse, playerContent)

        waitForPopup = true
    }

    override fun expand(playerContentPosition: Int) {

        restartControlsTimer()

        // -1 means no item to select.
        if (playerContentPosition == -1) {
            return
        }

        var rv: RecyclerView? = viewComponents?.relatedVideos

        var adapter: RecyclerView.Adapter<*>? = rv?.adapter

        // When the layout has no related list, the list inside the open popup is used instead.
        if (popupWindow != null && popupWindow?.isShowing == true && rv == null) {
            rv = popupWindow?.contentView?.findViewById(R.id.related_videos_rv)
            adapter = rv?.adapter
        }

        when (adapter) {
            is PlayerAAdapter -> {
                adapter.playingPosition = positionToPlay
                adapter.expand(playerContentPosition)
            }
            is PlayerBAdapter -> {
                adapter.select(playerContentPosition)
                adapter.setScrollPosition(playerContentPosition)
                // The list jumps to the playing item first. The smooth scroll is posted so it runs
                // after that layout pass.
                rv?.scrollToPosition(positionToPlay)
                rv?.post {
                    rv?.smoothScrollToPosition(playerContentPosition)
                }
            }
            is PlayerCAdapter -> {
                adapter.select(playerContentPosition)
                rv?.scrollToPosition(positionToPlay)
                rv?.post {
                    rv?.smoothScrollToPosition(playerContentPosition)
                }
            }
            is PlayerEAdapter -> {
                adapter.select(playerContentPosition)

                rv?.scrollToPosition(positionToPlay)
                rv?.post {
                    rv?.smoothScrollToPosition(playerContentPosition)
                }
            }
        }
    }

    override fun subTitleOptionsSelected() {
        moveCCToVisibleArea()
    }

    private fun selectCurrentlyPlayingContent() {

        // Highlighting runs once; later pages do not move the selection again.
        if (isContentHighlighted) {
            return
        }

        val rv = viewComponents?.relatedVideos

        // The comparison ignores case; -1 means the playing item is not in the loaded pages yet.
        positionToPlay = ListUtils.indexOf(content) { it?.assetId.equals(currentPlayingContent?.assetId, true) }

        if (positionToPlay >= 0) {

            rv?.scrollToPosition(positionToPlay)
            expand(positionToPlay)

            isContentHighlighted = true

        } else {
            // The playing item is not loaded yet, so another page is requested, and this search
            // runs again when that page is displayed.
            loadMore()
        }
    }

    private fun scrollContentToSelection() {

        val rv = viewComponents?.relatedVideos

        positionToPlay = ListUtils.indexOf(content) { it?.assetId.equals(currentPlayingContent?.assetId, true) }

        if (positionToPlay >= 0) {
            // Scroll and expand only when the playing item is not already marked selected.
            if (currentPlayingContent?.isSelected == false) {
                rv?.scrollToPosition(positionToPlay)
                expand(positionToPlay)
            }
        }
    }

    // region Closed Captions Position Move
    private fun moveCCToVisibleArea() {
        if (playerType == PlayerType.PLAYER_B) {
            val bottomParams = viewComponents?.bottomContainer?.layoutParams as? ConstraintLayout.LayoutParams
            // The caption offset is the space taken by the bottom controls. For example, a margin
            // of 16, padding of 8 and height of 48 give 72. Each missing part adds -1 instead.
            val divHeight = bottomParams?.let { bottomParams.bottomMargin + (viewComponents?.buttonsContainer?.paddingBottom ?: -1) + (viewComponents?.buttonsContainer?.height ?: -1) } ?: -1
            videoView?.moveClosedCaptionToVisibleSpace(divHeight)
        } else if (playerType == PlayerType.PLAYER_A) {
            // Player A lifts captions by a fixed main margin.
            videoView?.moveClosedCaptionToVisibleSpace(resources.getDimension(R.dimen.main_margin).toInt())
        }
    }

    private fun restoreCCPosition() {
        // Player B restores captions only while subtitles are on, and Player A only while they are
        // off.
        if(videoView?.isSubtitlesEnabled == false && playerType == PlayerType.PLAYER_B) return
        if(videoView?.isSubtitlesEnabled == true && playerType == PlayerType.PLAYER_A) return

        videoView?.restoreClosedCaptionPosition()
    }
    // endregion
}
