/*
 * Groups the enums whose value strings a notification carries for its action and its asset type.
 */
package uk.brinerix.template.models.custom

/**
 * What a notification asks the app to do when it is opened; the values travel as intent extras.
 */
class NotificationResponse {
    /**
     * Matching goes by value, so renaming a constant is harmless, but changing a value string is
     * not.
     */
    enum class NotificationAction(val value: String) {
        SHOW_ASSET("show_asset"),
        OPEN_APP("open_app")
    }

    enum class NotificationAssetType(val value: String) {
        MOVIE("movies"),
        SERIES("series"),
        EPISODE("episodes"),
        CHANNEL("channels"),
        EVENT("events")
    }
}
