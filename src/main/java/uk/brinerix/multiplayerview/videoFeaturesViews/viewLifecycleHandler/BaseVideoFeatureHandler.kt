/*
 * Constructing a handler attaches the screen's context to the library-wide settings before any
 * subclass initializer runs; context is then read from the screen on each access, so it follows
 * the screen rather than being stored.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler

import android.content.Context
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView

/**
 * Base of the handlers that run a video feature for one screen; the context is the screen's.
 */
abstract class BaseVideoFeatureHandler(private val view: VideoFeatureView) {

    init {
        MultiPlayerViewSettings.attachContext(view.viewContext)
    }

    val context: Context?
        get() = view.viewContext
}
