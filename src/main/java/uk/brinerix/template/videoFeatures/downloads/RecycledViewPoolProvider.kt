/*
 * Creates a new, empty RecyclerView view pool on every call.
 */
package uk.brinerix.template.videoFeatures.downloads

import androidx.recyclerview.widget.RecyclerView

internal object RecycledViewPoolProvider : () -> RecyclerView.RecycledViewPool {
    /**
     * Separate calls never share a pool.
     */
    override fun invoke() = RecyclerView.RecycledViewPool()
}
