package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import android.app.Activity
import android.content.Intent
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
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

    private val sessionListener = object : SessionManagerListener<CastSession> {
        override fun onSessionStarted(session: CastSession, sessionId: String) = this@BrightcoveCastHandler.castView.onCastSessionStarted()
        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = this@BrightcoveCastHandler.castView.onCastSessionStarted()
        override fun onSessionEnded(session: CastSession, error: Int) = this@BrightcoveCastHandler.castView.onCastSessionEnded()
        override fun onSessionStartFailed(session: CastSession, error: Int) = onCastError()
        override fun onSessionResumeFailed(session: CastSession, error: Int) = onCastError()
        override fun onSessionStarting(session: CastSession) {}
        override fun onSessionEnding(session: CastSession) {}
        override fun onSessionResuming(session: CastSession, sessionId: String) {}
        override fun onSessionSuspended(session: CastSession, reason: Int) {}
    }

    /** Loaded once the receiver plays the stream sent. */
    private val remoteCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            if (isCurrentStreamLoaded() && !isLoadingAnyStream()) this@BrightcoveCastHandler.castView.onCastStreamLoaded()
        }
    }

    init {
        getSessionManager()?.addSessionManagerListener(sessionListener, CastSession::class.java)
    }

    override fun isCastSessionAvailable(): Boolean = getCurrentCastSession()?.isConnected == true

    override fun showExpandedController() {
        val context = context ?: return
        val intent = Intent(context, BrightcoveExpandedControllerActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Sends the last video given again. */
    override fun castVideo(applyOnCastSession: Boolean) {
        castVideo(applyOnCastSession, lastPlayVideoParams)
    }

    /**
     * With applyOnCastSession and a session, the video is loaded on the receiver from the
     * parameters' position; the screen is told the stream is loading, or that casting failed when
     * there is no stream to send. Otherwise the parameters are only kept for later.
     */
    override fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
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
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        metadata.putString(METADATA_TITLE_KEY, videoData.title ?: url)
        val mediaInfo = MediaInfo.Builder(url)
            .setStreamType(if (videoData.isLive) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(contentTypeOf(url))
            .setMetadata(metadata)
            .build()
        currentMediaInfo = mediaInfo
        castView.onCastStreamLoading()
        client.unregisterCallback(remoteCallback)
        client.registerCallback(remoteCallback)
        client.load(mediaInfo, true, params.startPosition)
    }

    companion object {
        /** The receiver needs the stream's MIME type; HLS unless the URL says otherwise. */
        fun contentTypeOf(url: String): String = when (url.substringBefore('?').substringAfterLast('.').lowercase()) {
            "mpd" -> "application/dash+xml"
            "mp4" -> "video/mp4"
            else -> "application/x-mpegurl"
        }
    }
}
