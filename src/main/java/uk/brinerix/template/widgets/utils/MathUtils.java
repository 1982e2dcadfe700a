/*
 * Converts linearly between the 0 to 10 rating scale and 0 to 5 stars, and each direction clamps
 * its result to its own range.
 */
package uk.brinerix.template.widgets.utils;

/**
 * Converts between the server's ratings (0 to 10) and the five stars of the rating bars.
 */
public final class MathUtils {

    public static final float MAX_RATING = 10f;
    public static final int MAX_STARS = 5;

    private MathUtils() {
    }

    /**
     * Server rating to stars, clamped to 0..5. For example 7 gives 3.5.
     */
    public static float getScaledRating(float rating) {
        float stars = rating * MAX_STARS / MAX_RATING;
        // Input out of range is clamped, not rejected: 12 gives 6 and then 5, and -2 gives 0.
        return Math.max(0f, Math.min(MAX_STARS, stars));
    }

    /**
     * Same for a rating that may be missing: null gives 0 stars.
     */
    public static float getScaledRating(Integer rating) {
        return rating == null ? 0f : getScaledRating(rating.floatValue());
    }

    /**
     * Stars to server rating, clamped to 0..10. For example 3.5 gives 7.
     */
    public static float upscaleRating(float stars) {
        float rating = stars * MAX_RATING / MAX_STARS;
        // For example, 6 stars gives 12, which is clamped to 10.
        return Math.max(0f, Math.min(MAX_RATING, rating));
    }
}
