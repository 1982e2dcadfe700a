/*
 * On its first global layout, it unregisters itself from the top bar's tree observer and puts one
 * PlayerBItemDecorator at the front of the related list's decorations. A null viewComponents, top
 * bar or list skips only the step that needs it.
 */
package uk.brinerix.template.mvp.player

import android.view.ViewTreeObserver

/**
 * Applies decorations to the related videos recycler view after the top bar is laid out.
 */
class PlayerBRelatedVideosDecorationListener(
    private val activity: PlayerActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val topBar = activity.viewComponents?.topBar
        // Removed first so the decorator is added once; each later layout would otherwise add
        // another.
        topBar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        val decorator = PlayerBItemDecorator()
        // Index 0 places this decorator before any decorations already on the list.
        activity.viewComponents?.relatedVideos?.addItemDecoration(decorator, 0)
    }
}
