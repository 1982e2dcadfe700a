package uk.brinerix.template.models.custom

/**
 * A reminder set for a live event; startTimeInMills is the event start in epoch milliseconds.
 */
data class LiveEventReminder(
    var id: Int = 0,
    var name: String = "",
    var description: String = "",
    var startTimeInMills: Long = 0L
)
