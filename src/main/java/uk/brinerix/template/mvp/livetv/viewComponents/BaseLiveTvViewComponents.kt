/*
 * Binds a generated data binding of type T to the LiveTvViewComponents contract while leaving the
 * view lookups to layout-specific subclasses.
 */
package uk.brinerix.template.mvp.livetv.viewComponents

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.santalu.aspectratioimageview.AspectRatioImageView

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * Holds the binding as the interface's binding property; every view member stays abstract, so each
 * subclass must map it onto a view of its own binding.
 */
abstract class BaseLiveTvViewComponents<T : ViewDataBinding>(override val binding: T) : LiveTvViewComponents {
    abstract override val expandPlayerTv: TextView
    abstract override val settingsBt: TextView
    abstract override val playerView: MultiPlayerView
    abstract override val channelsGridCarousel: GridCarousel
    abstract override val playerLoadingPb: ProgressBar
    abstract override val castRootLayout: FrameLayout
    abstract override val castState: TextView
    abstract override val castImage: ImageView
    abstract override val imageSpaceReserverIv: AspectRatioImageView
}
