/*
 * Per-view download switch with two shared presets: one always off and one on for lists that show
 * download state.
 */
package uk.brinerix.multiplayerview.settings

/**
 * Whether a view offers downloads; downloads also need the app-wide
 * MultiPlayerViewSettings.downloadSettings to allow them.
 */
class DownloadSettings(private val downloadEnabled: Boolean) {

    /**
     * The app-wide flag is read at each call, not at construction, so replacing
     * MultiPlayerViewSettings.downloadSettings affects existing instances at once.
     */
    fun isDownloadEnabled(): Boolean = downloadEnabled && MultiPlayerViewSettings.downloadSettings.downloadEnabled

    companion object {
        @JvmField
        val disableDownloadsFeaturesSettings = DownloadSettings(false)

        /** For lists whose items show their download state and buttons. */
        @JvmField
        val enabledVideoFeaturesAdapterDownloadSettings = DownloadSettings(true)
    }
}
