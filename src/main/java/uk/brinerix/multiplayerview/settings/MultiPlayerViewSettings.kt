/*
 * Singleton holding the library's global state: the application context, the app-wide cast, player
 * and download settings, the VideoData source and the language. initialize stores the application
 * context and replaces the three settings; each defaults to its current value, so a call with only
 * a context keeps them. attachContext fills the app only while nothing is set, so it never
 * replaces what initialize stored, while a later initialize does replace it. Reading app before
 * either has run throws IllegalStateException.
 */
package uk.brinerix.multiplayerview.settings

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import uk.brinerix.multiplayerview.data.VideoDataApi

/**
 * App-wide settings of the player library. The app calls initialize once (Application.onCreate);
 * until then the first context the library sees (a player view, a handler) stands in for the app.
 */
object MultiPlayerViewSettings {

    /**
     * The application as the library knows it.
     */
    class App(private val context: Context) {
        fun getContext(): Context = context
    }

    private var appInstance: App? = null

    val app: App
        get() = appInstance ?: throw IllegalStateException("MultiPlayerViewSettings is not initialized")

    var castSettings = CastSettings(true)
    var playerSettings = PlayerSettings()
    var downloadSettings = DownloadSettings(true)

    /** Where the download component fetches the VideoData of an item and preview thumbnails. */
    var videoDataApi: VideoDataApi? = null

    /** The app's language (e.g. "en"); null keeps the system one. */
    var appLanguage: String? = null

    /**
     * Wraps the base context of the library's activities; by default it applies appLanguage.
     */
    var contextWrapperBuilder: (Context) -> Context = { context -> localizedContext(context) }

    @JvmStatic
    fun initialize(
        context: Context,
        castSettings: CastSettings = this.castSettings,
        playerSettings: PlayerSettings = this.playerSettings,
        downloadSettings: DownloadSettings = this.downloadSettings
    ) {
        // Prefers the application context so that a passed activity is not held here. Falls back
        // to the given context when that is null.
        appInstance = App(context.applicationContext ?: context)
        this.castSettings = castSettings
        this.playerSettings = playerSettings
        this.downloadSettings = downloadSettings
    }

    internal fun attachContext(context: Context?) {
        if (appInstance == null && context != null) appInstance = App(context.applicationContext ?: context)
    }

    /** Applies appLanguage to the activity's resources. */
    @JvmStatic
    fun setAppLanguageConfiguration(activity: Activity) {
        val locale = appLocale() ?: return
        val resources = activity.resources
        // Works on a copy so the resources' own configuration object is not changed before
        // updateConfiguration applies it.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun localizedContext(context: Context): Context {
        val locale = appLocale() ?: return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * A null or blank language gives null, and both callers then leave the context or resources
     * unchanged. Example: "pt-BR" gives the Portuguese (Brazil) locale.
     */
    private fun appLocale(): Locale? = appLanguage?.takeIf { it.isNotBlank() }?.let { Locale.forLanguageTag(it) }
}
