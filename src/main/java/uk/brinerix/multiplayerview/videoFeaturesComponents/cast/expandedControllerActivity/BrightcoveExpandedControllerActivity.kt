/*
 * Brightcove's default expanded cast controller screen, made to follow the library's language
 * settings: MultiPlayerViewSettings wraps the base context before it is attached, and the app
 * language configuration is applied before the superclass builds the screen.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast.expandedControllerActivity

import android.content.Context
import android.os.Bundle
import com.brightcove.cast.DefaultExpandedControllerActivity
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings

class BrightcoveExpandedControllerActivity : DefaultExpandedControllerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the superclass's setup happens under the configured
        // language.
        MultiPlayerViewSettings.setAppLanguageConfiguration(this)
        super.onCreate(savedInstanceState)
    }

    override fun attachBaseContext(newBase: Context) {
        val contextWrapper = MultiPlayerViewSettings.contextWrapperBuilder(newBase)
        super.attachBaseContext(contextWrapper)
    }
}
