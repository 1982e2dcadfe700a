package uk.brinerix.template.utils

/**
 * Units run largest first; position and numericPosition are the unit and digit group indexes in
 * parseDuration's regex.
 */
enum class Period(val position: Int, val numericPosition: Int, val value: String) {
    YEAR(1, 2, "YEAR"),
    MONTH(3, 4, "MONTH"),
    WEEK(5, 6, "WEEK"),
    DAY(7, 8, "DAY")
}
