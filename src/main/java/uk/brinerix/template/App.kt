/*
 * onCreate sets the process-wide instance, works out phone or tablet, sets up the image loader and
 * hands the player library its context, language and video data source, in that order. getInstance
 * throws until onCreate has run, and isTablet is recomputed on each configuration change, so code
 * reading it after a rotation or resize sees the current width. The scale type and player type are
 * not stored here but read through to the library's settings.
 */
package uk.brinerix.template

import android.content.Context
import android.content.res.Configuration

import com.squareup.picasso.Picasso

import dagger.hilt.android.HiltAndroidApp

import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.customRepositories.VideoDataCmsRepository

/**
 * The application. Holds the app-wide device facts (tablet or phone), the selected menu option and
 * the player defaults; the session and the server configuration live in BasePresenter.
 */
@HiltAndroidApp
open class App : Hilt_App() {

    /** Callers read the application context through this, from Kotlin and from Java. */
    val context: Context
        get() = applicationContext

    /** How the players scale the video; the player screens can switch it. */
    var scaleType: PlayerSettings.ScaleType
        get() = MultiPlayerViewSettings.playerSettings.scaleType
        set(value) {
            // Writes straight to the library's shared settings, so the new scale type applies to
            // every player that reads them.
            MultiPlayerViewSettings.playerSettings.scaleType = value
        }

    /** The player engine that the player library is set to. */
    val currentPlayerType: PlayerSettings.PlayerType
        get() = MultiPlayerViewSettings.playerSettings.currentPlayerType

    /** Shows the thumbnail card above the seek bar while the user scrubs. */
    var useTrickPlayPreview: Boolean = true

    override fun onCreate() {
        super.onCreate()
        // Set before anything else here, so getInstance works for all the calls that follow.
        app = this
        updateDeviceType(resources.configuration)
        // Picasso finds the app through its ContentProvider, which this manifest does not merge.
        try {
            Picasso.setSingletonInstance(Picasso.Builder(this).build())
        } catch (e: IllegalStateException) {
            // A previous App of this process (a test run) already set it.
        }
        // The player library works with the app's context, language and video data.
        MultiPlayerViewSettings.initialize(this)
        // Read once here; a later language change reaches the library only if something sets
        // appLanguage again.
        MultiPlayerViewSettings.appLanguage = BasePresenter.getInstance().appLanguage
        MultiPlayerViewSettings.videoDataApi = VideoDataCmsRepository.getInstance()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateDeviceType(newConfig)
    }

    /**
     * For example a smallest width of 600 dp counts as a tablet and 599 dp as a phone.
     */
    private fun updateDeviceType(configuration: Configuration) {
        // The same boundary as the layout-sw600dp resources.
        isTablet = configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP
    }

    companion object {
        private const val TABLET_MIN_WIDTH_DP = 600

        private var app: App? = null

        /**
         * Throws IllegalStateException before onCreate; the instanceOf getter Java sees below
         * behaves the same.
         */
        @JvmStatic
        fun getInstance(): App = app ?: throw IllegalStateException("App is not created yet")

        @get:JvmName("instanceOf")
        val instance: App
            get() = getInstance()

        /** A field, as the binding classes read it. */
        @JvmField
        var isTablet: Boolean = false

        /**
         * Derived, never stored, so it always agrees with isTablet.
         */
        @JvmStatic
        val isPhone: Boolean
            get() = !isTablet

        /** The menu option the user is on; the live player and the main menu read it. */
        @JvmStatic
        var currentMenuOption: Options? = null

        /** Whether screens without a menu option of their own show their title in the toolbar. */
        @JvmStatic
        var showTitleOnScreen: Boolean = true
    }
}
