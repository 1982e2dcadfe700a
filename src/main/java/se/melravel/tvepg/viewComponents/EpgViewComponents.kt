/*
 * Looks up, once at construction, every view of the guide screen that this class and its
 * subclasses drive, and keeps the view model passed in. Subclasses add programme views and reuse
 * setFavouritesStr and the image view. setFilters rebuilds the filter bar from labels and reports
 * taps by index.
 */
package se.melravel.tvepg.viewComponents

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import se.melravel.tvepg.R
import se.melravel.tvepg.app.EpgViewModel
import se.melravel.tvepg.epgTabletViews.EPGTabletViews
import uk.brinerix.multiplayerview.MultiPlayerView

/**
 * The views of the guide screen and its data. This layout has the filters and the grid; the
 * preview views exist only in layouts that show the chosen programme above the grid, and are null
 * here.
 */
open class EpgViewComponents(val rootView: View, val epgViewModel: EpgViewModel) {
    /**
     * findViewById returns null when the inflated layout has no such id, which is why every field
     * here is nullable.
     */
    val tabletViews: EPGTabletViews? = rootView.findViewById(R.id.epg_tablet_views)
    val filtersLayout: LinearLayout? = rootView.findViewById(R.id.epg_filters)
    val castRootLayout: View? = rootView.findViewById(R.id.epg_cast_root_layout)
    val castState: TextView? = rootView.findViewById(R.id.epg_cast_state)
    val castImage: ImageView? = rootView.findViewById(R.id.epg_cast_image)
    val playerView: MultiPlayerView? = rootView.findViewById(R.id.epg_player_view)
    val settingsBt: View? = rootView.findViewById(R.id.epg_settings_bt)
    val expandPlayerTv: View? = rootView.findViewById(R.id.epg_expand_player_tv)
    val imageSpaceReserver: ImageView? = rootView.findViewById(R.id.epg_image_space_reserver)
    val playerLoadingPb: ProgressBar? = rootView.findViewById(R.id.epg_player_loading_pb)
    val btnFavoriteIcon: TextView? = rootView.findViewById(R.id.epg_favourite_bt)

    /**
     * Does nothing when the layout has no favourite button.
     */
    fun setFavouritesStr(favourites: String) {
        btnFavoriteIcon?.text = favourites
    }

    /** Fills the filter bar: one label per entry, the chosen one marked; a tap hands its index to onClick. */
    fun setFilters(labels: List<String>, selected: Set<Int>, onClick: (Int) -> Unit) {
        // Without a filter bar in this layout, the call returns at once and onClick is never
        // wired.
        val layout = filtersLayout ?: return
        // Clearing first makes each call rebuild the bar instead of appending a second set of
        // labels.
        layout.removeAllViews()
        // One spacing value pads each label on all four sides.
        val spacing = layout.resources.getDimensionPixelSize(R.dimen.tvepg_spacing)
        labels.forEachIndexed { index, label ->
            layout.addView(TextView(layout.context).apply {
                text = label
                setPadding(spacing, spacing, spacing, spacing)
                // selected is a set of indices, so several labels can show the accent colour. For
                // example, labels All, News, Sport with selected {1} colour only News.
                setTextColor(ContextCompat.getColor(context, if (index in selected) R.color.colorAccent else R.color.text_color_primary))
                // Each listener captures its label's index, so a rebuild with a new label list
                // gives new indices.
                setOnClickListener { onClick(index) }
            })
        }
    }
}
