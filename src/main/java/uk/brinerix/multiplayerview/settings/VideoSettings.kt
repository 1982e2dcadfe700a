/*
 * Value type for one selectable track of the current video. As a data class, two entries with
 * equal fields, isSelected included, compare equal.
 */
package uk.brinerix.multiplayerview.settings

/**
 * One choice of the current video that the player offers: a subtitle, an audio track or a video
 * quality. isSelected is true for the one in use.
 */
data class VideoSettings(
    val type: Type,
    val id: String,
    val label: String,
    val language: String? = null,
    /** Bits per second of a video quality; 0 for the other types. */
    val bitrate: Int = 0,
    val isSelected: Boolean = false
) {
    enum class Type { SUBTITLE, AUDIO, VIDEO }
}
