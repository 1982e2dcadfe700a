/*
 * Declares the related-list ids that both the live and the on-demand player ids provide, so shared
 * code can take either.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

/**
 * Accessibility ids of the related-videos list every player shows.
 */
interface PlayerRelatedAccessibilityIDs {
    val relatedTitle: String
    val relatedTime: String
    val relatedPoster: String
    val relatedPlayIcon: String
}
