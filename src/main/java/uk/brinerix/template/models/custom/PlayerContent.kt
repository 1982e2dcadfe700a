/*
 * Holds what one player entry needs: asset and playlist ids, display text and thumbnail, video
 * info, age ratings, schedules, and UI flags such as selected, playing and loading. The companion
 * create overloads fill only the identifying and mode fields and leave the rest at their defaults
 * for callers to assign later. getAssetId decides which id identifies the entry, using the series
 * id from content for an episode trailer. PlayerContent$$Parcelable reads and writes several of
 * these fields by name, so renaming a property breaks that wrapper.
 */
package uk.brinerix.template.models.custom

import org.parceler.Parcel
import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.widgets.utils.ImageUtils

/**
 * Every constructor parameter has a default, so a no-argument constructor exists, which the parcel
 * reader uses before filling fields one by one. As a data class, equality covers all constructor
 * properties, including isSelected, isPlaying and isLoading.
 */
@Parcel
data class PlayerContent(
    @JvmField var assetId: String? = null,
    private var isTrailer: Boolean = false,
    @JvmField var title: String? = null,
    @JvmField var thumbnail: String? = null,
    @JvmField var subtitle: String? = null,
    @JvmField var video: VideoInfo? = null,
    @JvmField var ageRating: MutableList<AgeRating> = ArrayList(),
    @JvmField var playlistId: String? = null,
    var isFavourite: Boolean = false,
    @JvmField var assetType: String? = null,
    @JvmField var description: String? = null,
    var isLive: Boolean = false,
    var isOfflineMode: Boolean = false,
    @JvmField var content: Contents? = null,
    @set:JvmName("assignThumbnailResizeProperties") var thumbnailResizeProperties: ImageUtils.ImageResizeProperties? = null,
    var isSelected: Boolean = false,
    var isPlaying: Boolean = false,
    var isLoading: Boolean = false,
    @JvmField var scheduling: List<Scheduling> = arrayListOf()
) {
    /**
     * Each overload returns a new instance whose ageRating and scheduling start as their own new
     * empty lists.
     */
    companion object {
        fun create() : PlayerContent {
            return PlayerContent()
        }

        /**
         * assetType stays null here, so isLiveChannel is false for these instances.
         */
        fun create(
            assetId: String?,
            thumbnail: String?,
            title: String?,
            playlistId: String?,
            isLive: Boolean,
            isTrailer: Boolean,
            isOfflineMode: Boolean,
            content: Contents?
        ): PlayerContent {
            return PlayerContent(
                assetId = assetId,
                isTrailer = isTrailer,
                title = title,
                thumbnail = thumbnail,
                playlistId = playlistId,
                isLive = isLive,
                isOfflineMode = isOfflineMode,
                content = content
            )
        }

        fun create(
            assetId: String?,
            thumbnail: String?,
            title: String?,
            playlistId: String?,
            assetType: String?,
            isLive: Boolean,
            isTrailer: Boolean,
            isOfflineMode: Boolean,
            content: Contents?
        ): PlayerContent {
            return PlayerContent(
                assetId = assetId,
                isTrailer = isTrailer,
                title = title,
                thumbnail = thumbnail,
                playlistId = playlistId,
                assetType = assetType,
                isLive = isLive,
                isOfflineMode = isOfflineMode,
                content = content
            )
        }

        /**
         * Video, description and age ratings are still left unset.
         */
        fun create(
            assetId: String?,
            thumbnail: String?,
            title: String?,
            subtitle: String?,
            playlistId: String?,
            assetType: String?,
            isLive: Boolean,
            isTrailer: Boolean,
            isOfflineMode: Boolean,
            content: Contents?
        ): PlayerContent {
            return PlayerContent(
                assetId = assetId,
                isTrailer = isTrailer,
                title = title,
                thumbnail = thumbnail,
                subtitle = subtitle,
                playlistId = playlistId,
                assetType = assetType,
                isLive = isLive,
                isOfflineMode = isOfflineMode,
                content = content
            )
        }
    }

    fun getAssetId(): String {
        // For an episode trailer, the series id is used instead of the asset id
        if (isTrailer && content?.isEpisode == true) {
            // For example, with isTrailer true and content.isEpisode true, seriesId "s1" is
            // returned even when assetId is "a9", and a null seriesId gives an empty string.
            return content?.seriesId ?: ""
        }

        return assetId ?: ""
    }

    fun setAssetId(assetId: String?) {
        this.assetId = assetId
    }

    /**
     * Only a non-empty url counts; a null video, a null url or an empty url all give false.
     */
    fun hasVideo(): Boolean {
        return video?.url?.isNotEmpty() == true
    }

    /**
     * Refills the existing list instead of replacing it, so holders of the list see the new
     * entries; null leaves it empty.
     */
    fun setAgeRating(ageRating: List<AgeRating>?) {
        this.ageRating.clear()
        this.ageRating.addAll(ageRating ?: mutableListOf())
    }

    /**
     * Exact, case-sensitive match, so "Live" or a null assetType gives false.
     */
    val isLiveChannel: Boolean get() {
        return assetType == "live"
    }

    fun setThumbnailResizeProperties(properties: ImageUtils.ImageResizeProperties?) { thumbnailResizeProperties = properties }
}
