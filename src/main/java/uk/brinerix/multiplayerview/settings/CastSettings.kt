/*
 * Immutable cast flag for one view. The shared disabled instance is exposed both as a field and,
 * through @JvmStatic, as a static getter for Java callers.
 */
package uk.brinerix.multiplayerview.settings

/**
 * Whether a view offers casting. Casting needs it both in the view's settings and in the app-wide
 * MultiPlayerViewSettings.castSettings.
 */
class CastSettings(val isCastEnabled: Boolean) {
    companion object {
        /** For screens that never cast (settings pages). */
        @JvmField
        val disabledCastFeatureSettings = CastSettings(false)

        @JvmStatic
        fun getDisabledCastFeatureSettings(): CastSettings = disabledCastFeatureSettings
    }
}
