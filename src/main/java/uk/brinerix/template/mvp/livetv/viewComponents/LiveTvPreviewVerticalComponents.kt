/*
 * Adapts the vertical live TV preview binding to LiveTvViewComponents. Unlike the horizontal and
 * mobile variants it implements the interface directly, overriding binding in its own constructor
 * instead of extending BaseLiveTvViewComponents. Its getters read views from the binding on each
 * access, and its setters copy the presenter and schedule values into the binding's variables.
 */
package uk.brinerix.template.mvp.livetv.viewComponents

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.santalu.aspectratioimageview.AspectRatioImageView

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.databinding.FragmentLiveTvPreviewVerticalBinding
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.livetv.LiveTvPresenter
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * Used to hold all the necessary view components used in Live Tv Fragment
 */
class LiveTvPreviewVerticalComponents(override val binding: FragmentLiveTvPreviewVerticalBinding)
    : LiveTvViewComponents {
    override val expandPlayerTv: TextView
        get() = binding.expandPlayerTv
    override val settingsBt: TextView
        get() = binding.settingsBt
    override val playerView: MultiPlayerView
        get() = binding.playerView
    override val channelsGridCarousel: GridCarousel
        get() = binding.channelsGridCarouselWidget
    override val playerLoadingPb: ProgressBar
        get() = binding.playerLoadingPb
    override val castRootLayout: FrameLayout
        get() = binding.castRootLayout
    /**
     * Both cast views are resolved through the nested castLayout binding of the included cast
     * layout.
     */
    override val castState: TextView
        get() = binding.castLayout.castState
    override val castImage: ImageView
        get() = binding.castLayout.castImage
    override val imageSpaceReserverIv: AspectRatioImageView
        get() = binding.imageSpaceReserverIv

    override fun setPresenter(presenter: LiveTvPresenter?) {
        binding.presenter = presenter
    }

    override fun setFullscreen(fullscreen: String?) {
        binding.fullscreen = fullscreen
    }

    override fun setScheduleNow(currentSchedule: Scheduling?) {
        binding.scheduleNow = currentSchedule
    }

    override fun setTimeInfoNow(timeInfo: String?) {
        binding.timeInfoNow = timeInfo
    }

    /**
     * Null maps to -1 so the binding variable always holds a number; setProgress(10) stores 10.
     */
    override fun setProgress(progress: Int?) {
        binding.progress = progress ?: -1
    }

    override fun setScheduleNext(nextSchedule: Scheduling?) {
        binding.scheduleNext = nextSchedule
    }

    /**
     * The next slot has its own time text, independent of the value set by setTimeInfoNow.
     */
    override fun setTimeInfoNext(timeInfo: String?) {
        binding.timeInfoNext = timeInfo
    }
}
