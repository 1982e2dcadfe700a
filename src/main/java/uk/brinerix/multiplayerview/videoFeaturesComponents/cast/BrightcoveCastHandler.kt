/*
 * Loads videos on the Cast receiver and turns cast state changes into session start and end events
 * for the CastView. castVideo keeps the latest PlayVideoParams even when no session exists, so the
 * argument-less castVideo can send them once a session starts. connected records whether CONNECTED
 * was last seen, so repeated state reports give one event per actual change.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import android.app.Activity
import android.content.Intent
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastState
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.expandedControllerActivity.BrightcoveExpandedControllerActivity
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView

/**
 * Casts through the Cast session of the screen: sends the video of the last PlayVideoParams to the
 * receiver, and tells the screen when a session starts or ends and when the stream is loading and
 * loaded.
 */
class BrightcoveCastHandler(castView: CastView) : BaseCastHandler(castView) {

    private var lastPlayVideoParams: PlayVideoParams? = null

    /** Set once this class is initialized; BaseCastHandler's init reports a state before that. */
    private var initialized = false
    private var connected = false

    init {
        // Seeded from the current state, so a session already running when this handler is made is
        // not announced as newly started.
        connected = getCastContext()?.castState == CastState.CONNECTED
        initialized = true
    }

    override fun isCastSessionAvailable(): Boolean = getCurrentCastSession() != null

    /**
     * Besides the route button, tells the screen when a session starts (the state becomes
     * CONNECTED) or ends (it leaves CONNECTED).
     */
    override fun onCastStateChanged(newState: Int) {
        super.onCastStateChanged(newState)
        // BaseCastHandler's constructor may call this override before this class's own init has
        // run. initialized is still false then, so the event is skipped and the init block reads
        // the state instead.
        if (!initialized) return
        val isConnected = newState == CastState.CONNECTED
        if (isConnected == connected) return
        connected = isConnected
        if (isConnected) castView.onCastSessionStarted() else castView.onCastSessionEnded()
    }

    override fun showExpandedController() {
        val context = context ?: return
        val intent = Intent(context, BrightcoveExpandedControllerActivity::class.java)
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Sends the last video given again. */
    override fun castVideo(applyOnCastSession: Boolean) {
        castVideo(applyOnCastSession, lastPlayVideoParams)
    }

    /**
     * With applyOnCastSession and a session, the video is loaded on the receiver from the
     * parameters' position and the screen is told the stream is loading, then loaded; it is told
     * casting failed when there is no stream to send. Otherwise the parameters are only kept.
     */
    override fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        // A null argument keeps the previous parameters, so castVideo(true, null) sends the last
        // video again.
        if (playVideoParams != null) lastPlayVideoParams = playVideoParams
        if (!applyOnCastSession || !isCastSessionAvailable()) return
        val params = lastPlayVideoParams
        val videoData = params?.videoData
        val url = videoData?.url
        val client = getRemoteMediaClient()
        if (url.isNullOrBlank() || client == null) {
            onCastError()
            return
        }
        val metadata = MediaMetadata()
        // Without a title, the receiver shows the URL.
        metadata.putString(METADATA_TITLE_KEY, videoData.title ?: url)
        val mediaInfo = MediaInfo.Builder(url).setMetadata(metadata).build()
        currentMediaInfo = mediaInfo
        castView.onCastStreamLoading()
        // true starts playback at once; the position is in milliseconds, as PlayVideoParams keeps
        // it.
        client.load(mediaInfo, true, params.startPosition)
        // load does not wait for the receiver, so the loaded event goes out here only if
        // isCurrentStreamLoaded already reports true straight after the request.
        if (isCurrentStreamLoaded()) castView.onCastStreamLoaded()
    }
}
