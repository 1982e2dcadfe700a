package uk.brinerix.template.mvp.player.playerViewComponents

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import uk.brinerix.template.databinding.AdPlayerLayoutBinding

/**
 * The controls a player screen shows while an ad break plays; a layout without one of them gives
 * null.
 */
class AdLayoutComponents(
    val adPlayerLayout: View?,
    val backButton: View? = null,
    val learnMoreButton: TextView? = null,
    val seekBar: SeekBar? = null,
    val playPauseButton: TextView? = null,
    val durationLabel: TextView? = null,
    val progressLabel: TextView? = null,
    val verticalGuideline1: Guideline? = null,
    val verticalGuideline2: Guideline? = null
) {
    /** The ad controls of an ad_player_layout, with the back button of the screen. */
    constructor(binding: AdPlayerLayoutBinding?, backButton: View?) : this(
        binding?.root, backButton, binding?.adLearnMoreButton, binding?.adProgressBar, binding?.playPauseAdBt,
        verticalGuideline1 = binding?.adPlayerControlsVerticalGuideline1, verticalGuideline2 = binding?.adPlayerControlsVerticalGuideline2
    )
}
