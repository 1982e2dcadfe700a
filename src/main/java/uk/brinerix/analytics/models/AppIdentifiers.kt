/*
 * Pairs an app id with the part of the app that plays. sendAnalytics(AppIdentifiers) copies both
 * into its event.
 */
package uk.brinerix.analytics.models

/**
 * Which part of which app is playing, for the cross-device resume analytics.
 */
data class AppIdentifiers(val source: Source, val appId: String) {
    enum class Source { TRAILER, VOD_PLAYER, LIVE_PLAYER, LIVE_TV_PREVIEW, EPG_PREVIEW }
}
