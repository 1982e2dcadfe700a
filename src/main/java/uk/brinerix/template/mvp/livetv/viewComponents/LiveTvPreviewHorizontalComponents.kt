/*
 * Adapts the horizontal live TV preview binding to LiveTvViewComponents. Each view getter reads
 * its view from the binding on every access, and the cast views come from the binding of the
 * nested cast layout. The setters copy presenter, fullscreen, schedule, time and progress values
 * into the binding's variables, which the layout's binding expressions read.
 */
package uk.brinerix.template.mvp.livetv.viewComponents

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.santalu.aspectratioimageview.AspectRatioImageView

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.databinding.FragmentLiveTvPreviewHorizontalBinding
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.livetv.LiveTvPresenter
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * Used to hold all the necessary view components used in Live Tv Fragment
 */
class LiveTvPreviewHorizontalComponents(binding: FragmentLiveTvPreviewHorizontalBinding)
    : BaseLiveTvViewComponents<FragmentLiveTvPreviewHorizontalBinding>(binding) {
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
     * Cast state and image belong to the included cast layout, so they are reached through its
     * nested binding rather than the root binding.
     */
    override val castState: TextView
        get() = binding.castLayout.castState
    override val castImage: ImageView
        get() = binding.castLayout.castImage
    override val imageSpaceReserverIv: AspectRatioImageView
        get() = binding.imageSpaceReserverIv

    /**
     * Nothing is kept here; a later call replaces the presenter held by the binding.
     */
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
     * Null becomes -1 so the binding variable always gets a number: setProgress(null) stores -1,
     * setProgress(40) stores 40.
     */
    override fun setProgress(progress: Int?) {
        binding.progress = progress ?: -1
    }

    override fun setScheduleNext(nextSchedule: Scheduling?) {
        binding.scheduleNext = nextSchedule
    }

    override fun setTimeInfoNext(timeInfo: String?) {
        binding.timeInfoNext = timeInfo
    }
}
