/*
 * A cast handler with casting turned off: it never reports a cast session as available, and its
 * expanded controller and both castVideo overloads do nothing. Everything else comes from
 * BaseCastHandler.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView

class ExoplayerCastHandler(castView: CastView) : BaseCastHandler(castView) {

    override fun isCastSessionAvailable(): Boolean {
        return false
    }

    override fun showExpandedController() {}

    override fun castVideo(applyOnCastSession: Boolean) {}

    override fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {}

}
