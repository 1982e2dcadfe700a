package uk.brinerix.template.mvp.player

import uk.brinerix.template.models.dto.Contents

/**
 * Provides the active content for analytics data.
 */
internal class CurrentContentProvider(
    private val activity: PlayerActivity
) : () -> Contents? {
    /**
     * Reads the activity's content on every call, so later changes are seen.
     */
    override fun invoke(): Contents? = activity.currentContent
}
