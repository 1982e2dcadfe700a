// Stand-in for the Brightcove cast plugin's expanded controller: the full-screen remote for the current cast session. No cast device is ever connected here, so it closes at once.
package com.brightcove.cast

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.cast.framework.CastContext

open class DefaultExpandedControllerActivity : AppCompatActivity() {
    /**
     * This stub sets no content view, so while a cast session exists it stays open on a blank
     * screen, unlike the real expanded controller, which shows playback controls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There is nothing to control without a cast session.
        if (CastContext.getSharedInstance(this).sessionManager.currentCastSession == null) finish()
    }
}
