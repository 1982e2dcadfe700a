/*
 * Adapts the mobile live TV preview binding to LiveTvViewComponents, with the same view mapping
 * and setters as the horizontal variant. The getters return views straight from the binding on
 * each access, with the cast views taken from the nested cast layout binding. The setters write
 * into the binding's variables, so the layout shows what was last passed in.
 */
package uk.brinerix.template.mvp.livetv.viewComponents

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.santalu.aspectratioimageview.AspectRatioImageView

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.databinding.FragmentLiveTvPreviewMobileBinding
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.livetv.LiveTvPresenter
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * Used to hold all the necessary view components used in Live Tv Fragment
 */
class LiveTvPreviewMobileComponents(binding: FragmentLiveTvPreviewMobileBinding)
    : BaseLiveTvViewComponents<FragmentLiveTvPreviewMobileBinding>(binding)
{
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
     * The cast views live in the included cast layout, so the path goes through
     * binding.castLayout.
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

    /**
     * Now and next schedules are separate binding variables, so setting the current one leaves the
     * next schedule as it was.
     */
    override fun setScheduleNow(currentSchedule: Scheduling?) {
        binding.scheduleNow = currentSchedule
    }

    override fun setTimeInfoNow(timeInfo: String?) {
        binding.timeInfoNow = timeInfo
    }

    /**
     * A null progress is stored as -1, so the binding never receives null: a value of 75 passes
     * through unchanged.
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
