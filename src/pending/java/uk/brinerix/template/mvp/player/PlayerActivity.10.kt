package uk.brinerix.template.mvp.player

import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerVodViewComponents
import uk.brinerix.template.utils.PopupUtils

// This file is an excerpt of the PlayerActivity class. It holds the part that builds the
// related-videos list and its adapter and layout, sets up the settings lists (subtitles,
// audio, video), and starts the UI update loop.
// Members used here but declared elsewhere in the class:
//   private val presenter: PlayerPresenter
//   private val content: List<PlayerContent>
//   private val positionToPlay: Int
//   private val trailerMode: Boolean
//   private val liveMode: Boolean
//   private val playerType: PlayerType?
//   private val playerLayout: Layout?
//   private val relatedItemDecorator: ItemDecorator?
//   fun restartControlsTimer(l: Long = ...)
//   private fun updateRelatedVideosVisibility()
//   fun expand(playerContentPosition: Int)
//   private fun updatePlayerProgress(customPlaybackPosition: Long? = null)
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity(),
    PlayerFirebaseAnalyticsDataView, Bookmarkable, SeekBar.OnSeekBarChangeListener, View.OnClickListener,
    PlayerView, PlayerAAdapter.PlayerItemsClickListener, View.OnTouchListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener, PopupUtils.ParentalPinPopupFromPlayerCallbacks,
    PopupUtils.ContinueWatchingPopupCallback, OnLoadMoreListener, CircularSeekBar.OnCircularSeekBarChangeListener,
    PlayerSettingsDialogFragment.SubTitleListener {

    private var viewComponents: PlayerVodViewComponents? = null

    private var playerAdapter: RecyclerView.Adapter<*>? = null
    private var subtitleAdapter: VideoSettingsAdapter? = null
    private var audioAdapter: VideoSettingsAdapter? = null
    private var videoAdapter: VideoSettingsAdapter? = null
    private var uiJob: Job? = null

    private var accessibilityIDs: PlayerVodAccessibilityIDs = PlayerVodAccessibilityIDs

    private val updateUILoop: suspend () -> Unit = {
        updatePlayerProgress()
    }

    private fun clearPreviousSelection() {
        // A nullable type check also matches null, so a missing adapter takes the first branch and
        // the safe call does nothing.
        when (val adapter = viewComponents?.relatedVideos?.adapter) {
            is PlayerCAdapter? -> adapter?.clearAllSelection()
            is PlayerBAdapter? -> adapter?.clearAllSelection()
            is PlayerAAdapter? -> adapter?.clearAllSelection()
            is PlayerEAdapter? -> adapter?.clearAllSelection()
        }
    }

    override fun addOrRemoveFavourite(playerContent: PlayerContent) {
        restartControlsTimer()
        if (playerContent.isFavourite) {
            presenter.removeFavourite(Integer.valueOf(playerContent.assetId))
        } else {
            presenter.setFavourite(Integer.valueOf(playerContent.assetId))
        }
    }

    override fun getFavourites() {
        presenter.getFavourites()
    }

    fun goFullScreen() {
        // Sticky immersive mode keeps the bars hidden, and a swipe only reveals them for a moment.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LOW_PROFILE
    }

    private fun loadViewStyles() {
        // The job is kept in uiJob, and lifecycleScope cancels it when the activity is destroyed.
        uiJob = lifecycleScope.launch {
            updateUILoop()
        }

        playerLayout?.let {
            playerAdapter = when (playerType) {
                PlayerType.PLAYER_B, PlayerType.PLAYER_D -> {
                    // PLAYER_D shares the PlayerBAdapter. Descriptions show only when
                    // showAssetDescription is exactly 1, and a missing size is passed as -1.0.
                    PlayerBAdapter(
                        content,
                        this,
                        presenter,
                        playerLayout,
                        this,
                        playerLayout?.showAssetDescription == 1,
                        playerLayout?.assetDescriptionSize ?: -1.0,
                        accessibilityIDs as PlayerRelatedAccessibilityIDs?
                    )
                }
                PlayerType.PLAYER_C -> {
                    PlayerCAdapter(
                        content,
                        this,
                        presenter,
                        playerLayout,
                        this,
                        playerLayout?.showAssetDescription == 1,
                        playerLayout?.assetDescriptionSize ?: -1.0,
                        accessibilityIDs as PlayerRelatedAccessibilityIDs?
                    )
                }
                else -> {
                    PlayerAAdapter(
                        content,
                        playerLayout,
                        this,
                        liveMode,
                        this,
                        presenter,
                        playerLayout?.showAssetDescription == 1,
                        playerLayout?.assetDescriptionSize ?: -1.0,
                        accessibilityIDs as PlayerRelatedAccessibilityIDs?
                    )
                }
            }
        } ?: run {
            // With no layout but a known player type, the related list is hidden and playerAdapter
            // keeps whatever it held before, which the next lines still attach.
            playerType?.let {
                viewComponents?.relatedVideos?.visibility = View.GONE
            } ?: run {
                // With neither a layout nor a player type, a default PlayerAAdapter is used with
                // descriptions off and a zero description size.
                playerAdapter = PlayerAAdapter(
                    content,
                    playerLayout,
                    this,
                    liveMode,
                    this,
                    presenter,
                    false,
                    0.0,
                    accessibilityIDs as PlayerRelatedAccessibilityIDs?
                )
            }
        }
        relatedItemDecorator?.let {
            viewComponents?.relatedVideos?.addItemDecoration(it)
        }
        viewComponents?.relatedVideos?.adapter = playerAdapter
        val rotation = playerLayout?.orientation
        // Only an explicit orientation other than "horizontal" (case-insensitive) gives a vertical
        // list; a null orientation is treated as horizontal.
        val isVertical = rotation != null && !rotation.equals("horizontal", true)
        viewComponents?.relatedVideos?.layoutManager =
            LinearLayoutManager(this, if (isVertical) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL, false)

        // Horizontal lists span by rows, vertical ones by columns
        val span = (playerLayout?.let {
            (if (isVertical) {
                it.columns
            } else {
                it.rows
            }) ?: -1f
        } ?: (if (isVertical) 3.4f else 1.0f))
            .roundToInt().coerceAtLeast(1)
        // This grid replaces the LinearLayoutManager set just above, so the grid is what the list
        // actually uses. When the layout has no columns or rows value, -1 is coerced to a span of
        // 1. Without a layout, vertical lists get 3.4, which rounds to 3, and horizontal ones get
        // 1. A column count of 2.6 would round to 3.
        viewComponents?.relatedVideos?.layoutManager =
            GridLayoutManager(this, span, if (isVertical) GridLayoutManager.VERTICAL else GridLayoutManager.HORIZONTAL, false)

        // Live playback has no seekable timeline, so the item at positionToPlay is expanded and
        // the buttons and seek bar are removed.
        if (liveMode) {
            expand(positionToPlay)
            viewComponents?.buttonsContainer?.visibility = View.GONE
            viewComponents?.seekBar?.visibility = View.GONE
        }

        // Live and trailer playback drop the settings button entirely. Otherwise it stays
        // INVISIBLE, keeping its space in the layout until it is shown.
        viewComponents?.settingsButton?.visibility = if (liveMode || trailerMode) View.GONE else View.INVISIBLE
        updateRelatedVideosVisibility()

        // These two labels are shared by the subtitle, audio and video settings adapters.
        val disabled = presenter.loadString(getString(R.string.disabled_key))
        val auto = presenter.loadString(getString(R.string.auto_key))

        subtitleAdapter =
            VideoSettingsAdapter(this, VideoSettingsAdapter.OptionType.SUBTITLE, disabled, auto)
        viewComponents?.subtitlesRv?.adapter =
            subtitleAdapter
        viewComponents?.subtitlesRv?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        audioAdapter =
            VideoSettingsAdapter(this, VideoSettingsAdapter.OptionType.AUDIO, disabled, auto)
        viewComponents?.audioRv?.adapter =
            audioAdapter
        viewComponents?.audioRv?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        videoAdapter =
            VideoSettingsAdapter(this, VideoSettingsAdapter.OptionType.VIDEO, disabled, auto)
        viewComponents?.videoRv?.adapter =
            videoAdapter
        viewComponents?.videoRv?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

}
