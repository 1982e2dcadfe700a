/*
 * Decides whether casting can be offered and, if so, builds the handler for the configured player
 * type, then tracks cast state for a CastView. Each query walks from the shared CastContext to its
 * session manager, then the current session, then the remote media client, so it yields null or
 * false when any link is missing. Cast state changes set the media route button's visibility. The
 * state listener registered at construction stays attached until release is called.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import android.content.Context
import android.view.View
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.dynamite.DynamiteModule
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView
import uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler.BaseVideoFeatureHandler

abstract class BaseCastHandler(override var castView: CastView) :
    BaseVideoFeatureHandler(castView),
    CastHandler,
    CastStateListener {

    companion object {
        const val METADATA_TITLE_KEY = "com.google.android.gms.cast.metadata.TITLE"

        fun createCastHandler(
            castView: CastView,
            context: Context?
        ): CastHandler? {
            // The checks run in order and stop at the first failure, so Play Services is only
            // queried when both the view's and the global cast settings are enabled; any failure
            // yields null.
            return if (castView.castSettings.isCastEnabled
                && MultiPlayerViewSettings.castSettings.isCastEnabled
                && isGooglePlayServiceAvailable(context)
                && isGooglePlayVersionValid(context)
            ) {
                when (MultiPlayerViewSettings.playerSettings.currentPlayerType) {
                    PlayerSettings.PlayerType.EXOPLAYER -> ExoplayerCastHandler(castView)
                    PlayerSettings.PlayerType.BRIGHTCOVE -> BrightcoveCastHandler(castView)
                }
            } else {
                null
            }
        }

        /**
         * With a null context no lookup runs and the check passes; only a
         * DynamiteModule.LoadingException from obtaining the shared CastContext counts as failure.
         */
        private fun isGooglePlayVersionValid(context: Context?): Boolean {
            return try {
                context?.let { CastContext.getSharedInstance(it) }
                true
            } catch (e: DynamiteModule.LoadingException) {
                false
            }
        }

        private fun isGooglePlayServiceAvailable(context: Context?): Boolean {
            val apiAvailability = GoogleApiAvailability.getInstance()
            val result =
                apiAvailability.isGooglePlayServicesAvailable(context ?: MultiPlayerViewSettings.app.getContext())
            return result == ConnectionResult.SUCCESS
        }
    }

    /**
     * Applies the current state before subscribing, so the button is correct at once rather than
     * only after the next change.
     */
    init {
        getCastContext()?.let {
            onCastStateChanged(it.castState)
            it.addCastStateListener(this)
        }
    }

    final override fun getCastContext(): CastContext? = context?.let { CastContext.getSharedInstance(it) }

    override fun getSessionManager(): SessionManager? = getCastContext()?.sessionManager

    override fun getCurrentCastSession(): CastSession? = getSessionManager()?.currentCastSession

    override fun getRemoteMediaClient(): RemoteMediaClient? = getCurrentCastSession()?.remoteMediaClient

    override var currentMediaInfo: MediaInfo? = null
        set(value) {
            field = value
        }

    override fun getRemoteMediaInfo() = getRemoteMediaClient()?.mediaInfo

    override fun isPlayingAnyStream() =
        when (getRemoteMediaClient()?.mediaStatus?.playerState) {
            MediaStatus.PLAYER_STATE_PLAYING -> true
            else -> false
        }

    override fun isLoadingAnyStream() =
        when (getRemoteMediaClient()?.mediaStatus?.playerState) {
            MediaStatus.PLAYER_STATE_LOADING -> true
            else -> false
        }

    /**
     * For example, if a different title is playing on the receiver, the title comparison fails and
     * this returns false even though the remote state is PLAYING.
     */
    override fun isCurrentStreamPlaying() = isCurrentStreamLoaded() && isPlayingAnyStream()

    override fun isCurrentStreamLoaded() =
        compareMediaInfoContentId(currentMediaInfo, getRemoteMediaInfo())

    /**
     * Any state other than NO_DEVICES_AVAILABLE, including connecting or connected, shows the
     * button; nothing happens if the view has no MediaRouteButton.
     */
    override fun onCastStateChanged(newState: Int) {
        getMediaRouteButton()?.apply {
            if (newState == CastState.NO_DEVICES_AVAILABLE) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }

    // A missing first title never matches; a missing second title is compared as false
    fun compareMediaInfoContentId(mediaInfo1: MediaInfo?, mediaInfo2: MediaInfo?): Boolean {
        val title1 = mediaInfo1?.metadata?.getString(METADATA_TITLE_KEY)
        val title2 = mediaInfo2?.metadata?.getString(METADATA_TITLE_KEY) ?: false
        return title1 == title2
    }

    /**
     * Undoes the listener registration made in init; skipping it leaves the CastContext holding
     * this handler.
     */
    override fun release() {
        getCastContext()?.removeCastStateListener(this)
    }

    override fun endCastSession() {
        // Passing true also asks the receiver to stop the media it is casting.
        getSessionManager()?.endCurrentSession(true)
    }

    fun getMediaRouteButton(): MediaRouteButton? {
       return castView.mediaRouteButton as? MediaRouteButton
    }

    override fun onCastError() {
        castView.onCastError()
    }

    override fun resumeCast() {
        // Does nothing when no session is connected.
        getCurrentCastSession()?.remoteMediaClient?.play()
    }

    override fun pauseCast() {
        getCurrentCastSession()?.remoteMediaClient?.pause()
    }

    override fun isPlayingCast(): Boolean = if (isCurrentStreamLoaded())
        isCurrentStreamPlaying()
    else
        false
}
