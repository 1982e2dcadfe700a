/*
 * Computes the fractions a parallax details header uses for its image, for the space kept above
 * the content and for its gradient background. Only the image fractions depend on the ratio given
 * to the factory. The gradient fractions are constants: 0.5, 0.2 and 0.3, which add up to the
 * whole background.
 */
package uk.brinerix.template.mvp.details.template

/**
 * Fractions of the details I parallax header, from how tall the asset image is against the screen
 * (assetRatio = image height / root height). A tall image shows more of itself before the page
 * content starts and fades in later.
 */
class ParallaxSettings private constructor(assetRatio: Float) {

    companion object {
        /**
         * Ratios are clamped to 0.3–0.6 of the root. 0.45 shows 45% with 40.5% kept as filler; 0.8
         * gives 60% and 54%; 0.1 gives 30% and 27%.
         */
        private const val MIN_VISIBLE = 0.3f
        private const val MAX_VISIBLE = 0.6f

        /**
         * A NaN ratio is treated as the minimum, because coerceIn passes NaN through unchanged.
         */
        fun createParallaxSettings(assetRatio: Float): ParallaxSettings = ParallaxSettings(assetRatio)
    }

    /** Part of the root the image shows before scrolling. */
    val assetVisibleHeightRootViewPercentage: Float =
        if (assetRatio.isNaN()) MIN_VISIBLE else assetRatio.coerceIn(MIN_VISIBLE, MAX_VISIBLE)

    /** Space kept above the content, a little less than the visible image so the content overlaps its bottom. */
    val assetSpaceFillerHeightRootViewPercentage: Float = assetVisibleHeightRootViewPercentage * 0.9f

    /** Top part of the gradient background that stays see-through. */
    val translucentVisibleHeightPercentage: Float = 0.5f

    /** Bottom part of the gradient background that is opaque. */
    val opaquePartBackgroundViewPercentage: Float = 0.3f

    /** Part between them where the gradient goes from see-through to opaque. */
    val transitionSpaceBackgroundViewPercentage: Float =
        1f - translucentVisibleHeightPercentage - opaquePartBackgroundViewPercentage

    /** Scrolled-away part of the image at which the background is fully opaque. */
    val assetVisibleHeightPercentageToApplyMaxOpacity: Float = 0.75f
}
