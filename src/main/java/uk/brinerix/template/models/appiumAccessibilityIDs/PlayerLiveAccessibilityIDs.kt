/*
 * Builds the accessibility ids of the live player from string resources, each formatted with the
 * value of the player type. Implementing PlayerRelatedAccessibilityIDs lets code shared with the
 * on-demand player read the related-list ids the same way. The related ids use the same resources
 * as PlayerVodAccessibilityIDs, so for the same type value both players give the related list the
 * same ids.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R
import uk.brinerix.template.mvp.liveplayer.players.PlayerFragment

/**
 * Accessibility ids of a live player; each names the player layout.
 */
data class PlayerLiveAccessibilityIDs(
    val channelsIcon: String = "",
    val channelUp: String = "",
    val channelDown: String = "",
    override val relatedTitle: String = "",
    override val relatedTime: String = "",
    override val relatedPoster: String = "",
    override val relatedPlayIcon: String = ""
) : PlayerRelatedAccessibilityIDs {

    companion object {
        /**
         * Null without a context; without a player type the ids name player layout A.
         */
        fun createAccessibilityIDs(context: Context?, playerType: PlayerFragment.PlayerType?): PlayerLiveAccessibilityIDs? {
            // Without a context the result is null, not blank ids, so callers must handle null
            // here, unlike the PIN popup factory.
            context ?: return null
            // The enum's value, not its name, is the format argument; a null type falls back to
            // PLAYER_A.
            val type = (playerType ?: PlayerFragment.PlayerType.PLAYER_A).value
            return PlayerLiveAccessibilityIDs(
                channelsIcon = context.getString(R.string.appium_live_player_channels_icon, type),
                channelUp = context.getString(R.string.appium_live_player_channel_up, type),
                channelDown = context.getString(R.string.appium_live_player_channel_down, type),
                relatedTitle = context.getString(R.string.appium_player_related_title, type),
                relatedTime = context.getString(R.string.appium_player_related_time, type),
                relatedPoster = context.getString(R.string.appium_player_related_poster, type),
                relatedPlayIcon = context.getString(R.string.appium_player_related_play_icon, type)
            )
        }
    }
}
