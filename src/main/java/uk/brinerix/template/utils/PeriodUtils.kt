package uk.brinerix.template.utils

import java.util.regex.Pattern

private const val DEFAULT = "MONTH"

private const val REGEX = "^P((\\d)*Y)?((\\d)*M)?((\\d)*W)?((\\d)*D)?"

/**
 * The offered period is formatted like this: P[n]Y[n]M[n]W[n]D
 * Since we only want the interval in which the offer is available we need to get the higher level of format:
 * - if the period has only months and/or days, we want months ("nM" for instance)
 * - if the period has only weeks, we want weeks ("nW")
 * - if the period has years, we want years ("nY")
 * We then need to parse this information in our format: [n]_[YEAR|MONTH|WEEK|DAY]
 * e.g., 3_MONTH (period of 3 months)
 */
fun parseDuration(duration: String?): String {
    // Null or unmatched input falls back to "MONTH".
    if (duration == null) {
        return DEFAULT
    }
    val pattern = Pattern.compile(REGEX)
    val m = pattern.matcher(duration)
    if (m.find()) {
        // a unit without a parsable number falls through to the next smaller unit
        for (period in Period.values()) {
            if (m.group(period.position) != null) {
                val amount = m.group(period.numericPosition)?.toIntOrNull()
                if (amount != null) {
                    // An amount of 1 drops the prefix, so "P1Y6M" gives "YEAR" and "P3M" gives
                    // "3_MONTH".
                    return "${if (amount == 1) "" else ("${amount}_")}${period.value}"
                }
            }
        }
    }
    return DEFAULT
}
