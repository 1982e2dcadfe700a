/*
 * Clears all item decorations by removing index 0 until the count reaches zero.
 */
package uk.brinerix.template.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.removeAllItemDecorations() {
    while (this.itemDecorationCount > 0) {
        this.removeItemDecorationAt(0)
    }
}
