package uk.brinerix.template.models.custom

/**
 * What a notification asks the app to do when it is opened: action says what, assetType and
 * assetId which asset.
 */
data class NotificationResponse(
    val action: String? = null,
    val assetType: String? = null,
    val assetId: String? = null
) {
    enum class NotificationAction(val value: String) {
        SHOW_ASSET("show_asset"),
        OPEN_APP("open_app");

        companion object {
            fun fromValue(value: String?): NotificationAction? = values().firstOrNull { it.value.equals(value, true) }
        }
    }

    enum class NotificationAssetType(val value: String) {
        MOVIE("movies"),
        SERIES("series"),
        EPISODE("episodes"),
        CHANNEL("channels"),
        EVENT("events");

        companion object {
            fun fromValue(value: String?): NotificationAssetType? = values().firstOrNull { it.value.equals(value, true) }
        }
    }

    val notificationAction: NotificationAction?
        get() = NotificationAction.fromValue(action)

    val notificationAssetType: NotificationAssetType?
        get() = NotificationAssetType.fromValue(assetType)
}
