/*
 * Maps a live player's controls onto the views of one layout binding. The live indicator and
 * programme list button are looked up by id through find on every read, while back, play/pause and
 * the time labels reuse the base's stream controls. A layout that lacks a view yields null, and
 * the setters then do nothing. The five subclasses add no behaviour; each only fixes the binding
 * type its layout accepts.
 */
package uk.brinerix.template.mvp.liveplayer.playerViewComponents

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentLivePlayerABinding
import uk.brinerix.template.databinding.FragmentLivePlayerEBinding
import uk.brinerix.template.databinding.FragmentPlayerBBinding
import uk.brinerix.template.databinding.FragmentPlayerCBinding
import uk.brinerix.template.databinding.FragmentPlayerDBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.mvp.player.playerViewComponents.LayoutPlayerViewComponents

/**
 * The views of a live player layout (found by id like every player layout's), with the live
 * indicator and the programme list button.
 */
open class LayoutPlayerLiveViewComponents(binding: ViewDataBinding) : LayoutPlayerViewComponents(binding), PlayerLiveViewComponents {
    /**
     * A getter rather than a stored field, so each read looks the view up again, and a layout
     * without it gives null.
     */
    override val programListButton: TextView? get() = find(R.id.program_list_bt)
    override val liveIndicator: TextView? get() = find(R.id.live_indicator)
    override val backButton: View? get() = streamBackButton
    override val playPauseButton: TextView? get() = streamPlayPauseButton
    override val progressLabel: TextView? get() = streamProgressLabel
    override val totalTimeTextView: TextView? get() = streamDurationLabel

    override fun setIsLive(isLive: Boolean) {
        liveIndicator?.visibility = if (isLive) View.VISIBLE else View.GONE
    }

    override fun setLiveIndicatorText(liveIndicatorText: String?) {
        // A null text falls back to the live_indicator string resource.
        liveIndicator?.text = liveIndicatorText ?: binding.root.context.getString(R.string.live_indicator)
    }

    override fun setAccessibilityIDs(accessibilityIDs: PlayerLiveAccessibilityIDs?) {
        // The channel list button id goes on the related-videos button; null ids clear its content
        // description.
        relatedVideosButton?.contentDescription = accessibilityIDs?.channelsIcon
    }
}

class PlayerALiveViewComponents(binding: FragmentLivePlayerABinding) : LayoutPlayerLiveViewComponents(binding)

class PlayerBLiveViewComponents(binding: FragmentPlayerBBinding) : LayoutPlayerLiveViewComponents(binding)

class PlayerCLiveViewComponents(binding: FragmentPlayerCBinding) : LayoutPlayerLiveViewComponents(binding)

class PlayerDLiveViewComponents(binding: FragmentPlayerDBinding) : LayoutPlayerLiveViewComponents(binding)

class PlayerELiveViewComponents(binding: FragmentLivePlayerEBinding) : LayoutPlayerLiveViewComponents(binding)
