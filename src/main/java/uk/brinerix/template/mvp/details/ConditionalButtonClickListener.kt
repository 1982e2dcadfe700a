/*
 * A single-method interface, so a lambda can serve as the listener; the tapped button may arrive
 * as null.
 */
package uk.brinerix.template.mvp.details

import uk.brinerix.template.models.dto.AssetLayout

/**
 * Told when a conditional button (full, icon or progress-bar button) of a details screen is tapped.
 */
fun interface ConditionalButtonClickListener {
    fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl?)
}
