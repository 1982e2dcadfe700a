package uk.brinerix.template.extensions

import kotlin.math.roundToInt as mathRoundToInt

/**
 * NaN gives 0 instead of throwing. Out-of-range values clamp to the Int bounds.
 */
fun Float.roundToInt(): Int {
    return try {
        this.mathRoundToInt()
    } catch (e: IllegalArgumentException) {
        0
    }
}

fun Double.roundToInt(): Int {
    return try {
        this.mathRoundToInt()
    } catch (e: IllegalArgumentException) {
        0
    }
}

/**
 * The call form of the two extensions above, for Float or Double values.
 */
fun roundToInt(value: Number): Int = value.toDouble().roundToInt()
