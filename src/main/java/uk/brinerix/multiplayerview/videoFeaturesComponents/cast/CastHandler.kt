/*
 * Declares what a cast feature handler must provide on top of the generic video feature handler,
 * typed to playlists of playlist items. It exposes the Cast framework objects (context, session
 * manager, current session, remote media client and its media info) through nullable getters, so
 * callers must handle their absence. It also declares state queries, playback commands and a
 * release hook.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView
import uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler.VideoFeatureHandler

interface CastHandler : VideoFeatureHandler<PlaylistData<PlaylistItemData>, PlaylistItemData> {
    /**
     * Declared as var, so the view a handler drives can be replaced after construction.
     */
    var castView: CastView
    fun getSessionManager(): SessionManager?
    fun getCastContext(): CastContext?
    fun getRemoteMediaClient(): RemoteMediaClient?
    fun getRemoteMediaInfo(): MediaInfo?
    var currentMediaInfo: MediaInfo?
    fun getCurrentCastSession(): CastSession?
    fun isLoadingAnyStream(): Boolean
    fun isPlayingAnyStream(): Boolean
    fun isCurrentStreamLoaded(): Boolean
    fun isCurrentStreamPlaying(): Boolean
    fun isCastSessionAvailable(): Boolean
    fun isPlayingCast(): Boolean
    fun castVideo(applyOnCastSession: Boolean)
    /**
     * This overload also takes play parameters, which may be null; the one-argument form above
     * takes none.
     */
    fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?)
    fun showExpandedController()
    fun onCastError()
    fun resumeCast()
    fun pauseCast()
    fun endCastSession()
    /** Stops taking the cast context's state changes: called when the screen is destroyed. */
    fun release()
}
