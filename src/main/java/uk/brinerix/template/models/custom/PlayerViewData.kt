/*
 * Describes one player session: the items to play, where to start, and the live, trailer, PIN and
 * offline flags. Each factory copies the given list into a new mutable list, so later changes to
 * the caller's list leave the session alone. isDataValid checks that positionToPlay points at an
 * item.
 */
package uk.brinerix.template.models.custom

import uk.brinerix.template.models.dto.Layout

/**
 * What the player screen plays: the playlist, the item to start with and how to play it. A screen
 * stores it before it starts the player, which reads it back by id.
 */
data class PlayerViewData(
    var id: Long = DEFAULT_ID,
    var content: MutableList<PlayerContent>? = null,
    var positionToPlay: Int = 0,
    var trailerMode: Boolean = false,
    var liveMode: Boolean = false,
    var playerType: String? = null,
    var playerLayout: Layout? = null,
    var assetType: String? = null,
    var isPinEnteredAlready: Boolean = false,
    var isOfflineMode: Boolean = false,
    /**
     * Where to start, in seconds; 0 starts from the bookmark or the beginning.
     */
    var startAt: Int = 0
) {
    /**
     * Valid when there is something to play at positionToPlay (-1 stands for the first item).
     */
    fun isDataValid(): Boolean {
        // A null list is invalid; an empty one fails the range check below.
        val items = content ?: return false
        // With 3 items, -1 becomes 0 and is valid, 2 is valid, and 3 is not.
        val position = if (positionToPlay == -1) 0 else positionToPlay
        return position in items.indices
    }

    companion object {
        /**
         * Every factory leaves id at this value unless a caller sets it.
         */
        const val DEFAULT_ID = 1L

        /**
         * Nothing to play; the player closes on it.
         */
        @JvmStatic
        fun getDefaultInstance(): PlayerViewData = PlayerViewData()

        /**
         * A playlist from a details screen, starting with its first item.
         */
        @JvmStatic
        fun createInstance(
            playlist: List<PlayerContent>?,
            playerType: String? = null,
            playerLayout: Layout? = null,
            assetType: String? = null,
            isPinSuccessful: Boolean = false,
            isTrailer: Boolean = false
        ): PlayerViewData = PlayerViewData(
            content = playlist?.toMutableList(),
            playerType = playerType,
            playerLayout = playerLayout,
            assetType = assetType,
            isPinEnteredAlready = isPinSuccessful,
            trailerMode = isTrailer
        )

        /**
         * Items to play as they are, online or downloaded.
         */
        @JvmStatic
        fun createInstance(contents: List<PlayerContent>?, isDownloadedContent: Boolean): PlayerViewData =
            PlayerViewData(content = contents?.toMutableList(), isOfflineMode = isDownloadedContent)

        /**
         * The only factory that sets live mode, startAt and a start position. The position is kept
         * as given, so -1 here means the first item.
         */
        @JvmStatic
        fun createInstance(positionToPlay: Int, contents: List<PlayerContent>?, isLive: Boolean, startAt: Int, isTrailer: Boolean): PlayerViewData =
            PlayerViewData(content = contents?.toMutableList(), positionToPlay = positionToPlay, liveMode = isLive, startAt = startAt, trailerMode = isTrailer)
    }
}
