/*
 * Builds the live TV screen's view set for the device type, layout type and orientation. The
 * factory inflates the matching data-binding layout into the container and wraps the binding in a
 * class that exposes the player, cast, settings and carousel views, plus setters for schedule,
 * progress, time and fullscreen data. If the activity is null or no combination matches, it
 * returns one shared no-op instance instead. That instance returns null for every view and ignores
 * every setter, so callers must null-check each view.
 */
package uk.brinerix.template.mvp.livetv.viewComponents

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.santalu.aspectratioimageview.AspectRatioImageView
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentLiveTvPreviewHorizontalBinding
import uk.brinerix.template.databinding.FragmentLiveTvPreviewMobileBinding
import uk.brinerix.template.databinding.FragmentLiveTvPreviewVerticalBinding
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.livetv.LiveTvPresenter
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

interface LiveTvViewComponents {
    /**
     * rootView is derived from this binding's root, so it is null whenever binding is null.
     */
    val binding: ViewDataBinding?
    val rootView: View?
        get() = binding?.root
    val playerView: MultiPlayerView?
    val playerLoadingPb: ProgressBar?
    val castRootLayout: FrameLayout?
    val castState: TextView?
    val castImage: ImageView?
    val expandPlayerTv: TextView?
    val settingsBt: TextView?
    val channelsGridCarousel: GridCarousel?
    val imageSpaceReserverIv: AspectRatioImageView?

    fun setPresenter(presenter: LiveTvPresenter?)
    fun setScheduleNow(currentSchedule: Scheduling?)
    fun setScheduleNext(nextSchedule: Scheduling?)
    fun setProgress(progress: Int?)
    fun setTimeInfoNow(timeInfo: String?)
    fun setTimeInfoNext(timeInfo: String?)
    fun setFullscreen(fullscreen: String?)

    /**
     * The fallback is built lazily on first use, and every unmatched call gets back the same
     * instance.
     */
    companion object {
        // Fallback when no layout matches: every view is null and every setter does nothing
        private val defaultLiveTvViewComponents: LiveTvViewComponents by lazy {
            object : LiveTvViewComponents {
                override val binding: ViewDataBinding?
                    get()  = null
                override val playerView: MultiPlayerView?
                    get()  = null
                override val playerLoadingPb: ProgressBar?
                    get()  = null
                override val castRootLayout: FrameLayout?
                    get()  = null
                override val castState: TextView?
                    get()  = null
                override val castImage: ImageView?
                    get() = null
                override val expandPlayerTv: TextView?
                    get()  = null
                override val settingsBt: TextView?
                    get()  = null
                override val channelsGridCarousel: GridCarousel?
                    get()  = null
                override val imageSpaceReserverIv: AspectRatioImageView?
                    get()  = null

                override fun setPresenter(presenter: LiveTvPresenter?) {
                }

                override fun setScheduleNow(currentSchedule: Scheduling?) {
                }

                override fun setScheduleNext(nextSchedule: Scheduling?) {
                }

                override fun setProgress(progress: Int?) {
                }

                override fun setTimeInfoNow(timeInfo: String?) {
                }

                override fun setTimeInfoNext(timeInfo: String?) {
                }

                override fun setFullscreen(fullscreen: String?) {
                }
            }
        }

        // Only three combinations inflate a layout: tablet with "preview" and "horizontal", tablet
        // with "preview" and "vertical", and phone with "preview" in any orientation. For example,
        // a tablet with layoutType "preview" and orientation null falls through every branch and
        // gets the fallback.
        fun createLiveTvViewComponents(activity: Activity?, container: ViewGroup?, isTabletLayout: Boolean, layoutType: String?, orientation: String?): LiveTvViewComponents {
            activity?.let { act ->
                if (isTabletLayout){
                    if (layoutType == "preview"){
                        if (orientation == "horizontal")  {
                            // attachToRoot is true, so the layout is added to the container here.
                            // The cast to the specific binding class holds only while this layout
                            // id produces that binding type.
                            val binding = DataBindingUtil.inflate<ViewDataBinding>(act.layoutInflater, R.layout.fragment_live_tv_preview_horizontal, container, true)
                            return LiveTvPreviewHorizontalComponents(binding as FragmentLiveTvPreviewHorizontalBinding)
                        } else if (orientation == "vertical") {
                            val binding = DataBindingUtil.inflate<ViewDataBinding>(act.layoutInflater, R.layout.fragment_live_tv_preview_vertical, container, true)
                            return LiveTvPreviewVerticalComponents(binding as FragmentLiveTvPreviewVerticalBinding)
                        }
                    }
                } else {
                    if (layoutType == "preview") {
                        // The phone path never reads orientation, so every orientation shares the
                        // mobile layout.
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(act.layoutInflater, R.layout.fragment_live_tv_preview_mobile, container, true)
                        return LiveTvPreviewMobileComponents(binding as FragmentLiveTvPreviewMobileBinding)
                    }
                }
            }
            // Reached when the activity is null or nothing matched; no layout is inflated on this
            // path.
            return defaultLiveTvViewComponents
        }
    }
}
