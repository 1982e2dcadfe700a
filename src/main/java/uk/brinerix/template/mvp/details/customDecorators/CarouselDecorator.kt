/*
 * Builds item spacing for one-row horizontal lists on the details screen from a server layout. The
 * horizontal gap falls back to the half details margin when the layout gives none or zero; the
 * vertical gap never falls back.
 */
package uk.brinerix.template.mvp.details.customDecorators

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator

/**
 * Spacing of a one-row horizontal carousel (related videos, episodes): the layout's spacing, or the
 * details margin when the layout gives none.
 */
class CarouselDecorator(horizontalSpacing: Int, verticalSpacing: Int) :
    ItemDecorator(horizontalSpacing, verticalSpacing, RecyclerView.HORIZONTAL, 1) {

    companion object {
        @JvmStatic
        fun createCarouselDecorator(context: Context?, layout: Layout?): CarouselDecorator {
            val fallback = context?.resources?.getDimensionPixelSize(R.dimen.details_margin_half) ?: 0
            // A layout spacing of 0 with a 16 px half margin gives 16; without a context the
            // fallback is 0.
            val horizontal = layout?.horizontalSpacingInPx?.toInt()?.takeIf { it > 0 } ?: fallback
            // A layout without vertical spacing gets 0.
            return CarouselDecorator(horizontal, layout?.verticalSpacingInPx ?: 0)
        }
    }
}
