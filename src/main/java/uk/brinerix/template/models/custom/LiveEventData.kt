/*
 * Wraps the contents of one live event and tells whether it can be shown as an event.
 */
package uk.brinerix.template.models.custom

import uk.brinerix.template.models.dto.Contents

/**
 * The event a live-events screen follows. It is valid only for an event asset with a start time.
 */
data class LiveEventData(val contents: Contents? = null) {
    val isValidEvent: Boolean
        get() = contents != null && contents.isEvent && contents.eventStart > 0
}
