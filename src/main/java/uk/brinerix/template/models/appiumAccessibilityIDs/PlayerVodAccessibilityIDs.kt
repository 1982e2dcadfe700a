/*
 * Builds the accessibility ids of the on-demand player from string resources, each formatted with
 * the player type's value. The class is open only so that its companion object can extend it. As a
 * result, the bare class name used as a value is an instance whose ids are all blank.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R
import uk.brinerix.template.mvp.player.PlayerActivity

/**
 * Accessibility ids of the video-on-demand player; each names the player layout. The companion
 * itself is the instance with blank ids, used before the player type is known.
 */
open class PlayerVodAccessibilityIDs(
    val playIcon: String = "",
    val pauseIcon: String = "",
    override val relatedTitle: String = "",
    override val relatedTime: String = "",
    override val relatedPoster: String = "",
    override val relatedPlayIcon: String = ""
) : PlayerRelatedAccessibilityIDs {

    /**
     * The companion inherits every default, so PlayerVodAccessibilityIDs passed as a value has
     * blank play, pause and related ids.
     */
    companion object : PlayerVodAccessibilityIDs() {
        /**
         * Without a player type the ids name player layout A.
         */
        fun createAccessibilityIDs(context: Context, playerType: PlayerActivity.PlayerType?): PlayerVodAccessibilityIDs {
            // A null player type falls back to PLAYER_A, and its value is the format argument for
            // all six resources.
            val type = (playerType ?: PlayerActivity.PlayerType.PLAYER_A).value
            // Here the context is non-null, so unlike the live player this factory always returns
            // ids.
            return PlayerVodAccessibilityIDs(
                playIcon = context.getString(R.string.appium_player_play_icon, type),
                pauseIcon = context.getString(R.string.appium_player_pause_icon, type),
                relatedTitle = context.getString(R.string.appium_player_related_title, type),
                relatedTime = context.getString(R.string.appium_player_related_time, type),
                relatedPoster = context.getString(R.string.appium_player_related_poster, type),
                relatedPlayIcon = context.getString(R.string.appium_player_related_play_icon, type)
            )
        }
    }
}
