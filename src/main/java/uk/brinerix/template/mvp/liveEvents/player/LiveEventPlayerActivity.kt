/*
 * Plays a single live event full screen and keeps polling its status. onResume runs statusCheck at
 * once. Each status answer schedules the next check STATUS_CHECK_MS later, then either asks for
 * the stream, only while the player has nothing loaded, or pauses playback and overlays a status
 * message. onPause cancels the pending check. The asset comes from the extra that startActivity
 * writes, onFetchAssetDetails can replace it, and the status check, the stream request and the
 * analytics all read it through event.
 */
package uk.brinerix.template.mvp.liveEvents.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.databinding.ActivityLiveEventPlayerBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.DetailsALiveEventsHandler_Factory
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.DetailsALiveEventsHandler_Factory_Impl
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.DetailsILiveEventsHandler_Factory
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.DetailsILiveEventsHandler_Factory_Impl
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment

/**
 * Plays a live event while the server says it is live, checking its status every half minute; once
 * it is no longer live the player stops and the status is shown over it.
 */
class LiveEventPlayerActivity : BaseActivity(), LiveEventPlayerView {

    private lateinit var binding: ActivityLiveEventPlayerBinding
    /**
     * Built directly with this activity as its view, and detached in onDestroy.
     */
    private val presenter = LiveEventPlayerPresenter(this)
    private var assetResponse: AssetResponse? = null
    private val event: Contents? get() = assetResponse?.data?.asset
    private val statusHandler = Handler(Looper.getMainLooper())
    /**
     * Does nothing when no event is loaded, so no answer comes back and the polling chain stops
     * until the next onResume.
     */
    private val statusCheck = Runnable { event?.let { presenter.getEventStatus(it.id.toString()) } }

    override val liveEventsPresenter: BaseLiveEventsPresenter<*> get() = presenter
    override var liveEventsHandler: LiveEventsHandler? = null
    override var liveEventsFactory: LiveEventsHandler.Factory<*>? = null
    /**
     * Both live-events handler factories are built around the application context, not the
     * activity.
     */
    override var liveEventsFactoryProvider = LiveEventsHandler.FactoryProvider(
        DetailsALiveEventsHandler_Factory_Impl.create(DetailsALiveEventsHandler_Factory.create { applicationContext }).get(),
        DetailsILiveEventsHandler_Factory_Impl.create(DetailsILiveEventsHandler_Factory.create { applicationContext }).get()
    )
    override var episodesToPlay: List<Contents>? = null
    /**
     * Reads and writes the type on the event itself; with no event loaded a write is lost and a
     * read gives null.
     */
    override var assetType: String?
        get() = event?.type
        set(value) {
            event?.type = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveEventPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        assetResponse = Parcels.unwrap(intent.getParcelableExtra(ARG_ASSET))
        binding.backArrow.setOnClickListener { finish() }
        val playerView = binding.brightcoveVideoViewSnippet.playerView
        // The analytics data reads event through a lambda, so it sees an asset that replaces the
        // first one later.
        playerView.createPlayerView(this, this, FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(
            FirebaseAnalyticsDataFactory.PlayerType.LIVE, { event }, playerView))
    }

    override fun onResume() {
        super.onResume()
        LivePlayerFragment.goFullScreen(this)
        // Checks once right away on every resume instead of waiting for the first delay.
        statusCheck.run()
    }

    override fun onPause() {
        super.onPause()
        statusHandler.removeCallbacks(statusCheck)
        binding.brightcoveVideoViewSnippet.playerView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
        binding.brightcoveVideoViewSnippet.playerView.destroy()
    }

    override fun onStatusUpdated(liveEventStatusResponse: LiveEventStatusResponse?) {
        // Removing before posting keeps at most one check pending. For example, an answer at 0 s
        // schedules the next check at 30 s, even when answers overlap.
        statusHandler.removeCallbacks(statusCheck)
        statusHandler.postDelayed(statusCheck, STATUS_CHECK_MS)
        val playerView = binding.brightcoveVideoViewSnippet.playerView
        // The next check is already scheduled by this point, even when no event is loaded.
        val event = event ?: return
        // The stream plays only when the server marks the video playable and the status does not
        // parse to a known state.
        if (liveEventStatusResponse?.isEventVideoPlayable == true && liveEventStatusResponse.parsedStatus == null) {
            // Only the first playable answer loads the stream; later answers leave the video that
            // is already playing alone.
            if (playerView.playVideoParams == null) {
                presenter.getVideoInfo(event.id.toString(), event.getStreamFromType("live")?.id.toString(), event.playlistId.orEmpty())
            }
        } else {
            playerView.pause()
            // A waiting event looks up event_status_countdown; any other status S looks up
            // event_status_S. A null status gives an empty message.
            val status = if (liveEventStatusResponse?.isEventStatusWaiting == true) "countdown" else liveEventStatusResponse?.status
            showMessage(status?.let { presenter.loadString("event_status_$it") }.orEmpty())
        }
    }

    override fun onVideoInfo(videoInfo: VideoInfoResponse?) {
        // A response without a stream goes to onError with the localised stream error.
        val stream = videoInfo?.data?.stream ?: return onError(Error(presenter.loadString(getString(R.string.player_stream_error_key))))
        // The overlay is hidden before playback, so a message from an earlier status does not
        // cover the video.
        binding.playerErrorOverlay.visibility = View.GONE
        binding.brightcoveVideoViewSnippet.playerView.playVideo(stream.createPlayVideoParams(0L, event))
    }

    override fun onFetchAssetDetails(assetResponse: AssetResponse?) {
        // A null response keeps the asset already held.
        assetResponse?.let { this.assetResponse = it }
    }

    override fun onPlayerError(errorMessage: String?) {
        showMessage(presenter.loadString(getString(R.string.player_stream_error_key)))
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.playerLoadingContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(error: Error?) = showMessage(error.getDescriptionOrDefault())

    private fun showMessage(message: String) {
        binding.playerErrorMessage.text = message
        binding.playerErrorOverlay.visibility = View.VISIBLE
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {}
    override fun onFullAdapterSet() {}

    companion object {
        private const val ARG_ASSET = "ARG_ASSET"
        /**
         * 30 seconds between status checks.
         */
        private const val STATUS_CHECK_MS = 30_000L

        @JvmStatic
        fun startActivity(activity: Activity, assetResponse: AssetResponse?) {
            activity.startActivity(Intent(activity, LiveEventPlayerActivity::class.java).putExtra(ARG_ASSET, Parcels.wrap(assetResponse)))
        }
    }
}
