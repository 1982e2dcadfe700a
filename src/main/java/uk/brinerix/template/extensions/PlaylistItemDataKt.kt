/*
 * Finds the Contents asset behind player list items and video parameters. An item may be the asset
 * itself, a container that wraps another item, or a plain item whose VideoData carries related
 * assets. getContentsData and findContents search these in that order, and the type helpers narrow
 * the result by Contents.type. episodeTitleFormatted fills the server's season and episode label.
 */
@file:JvmName("PlaylistItemDataKt")

package uk.brinerix.template.extensions

import uk.brinerix.multiplayerview.data.models.ContainerPlaylistItemData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Values of Contents.type that findContents looks for.
 */
private const val TYPE_SERIES = "series"
private const val TYPE_SEASONS = "seasons"
private const val TYPE_EPISODES = "episodes"
private const val TYPE_MOVIES = "movies"
private const val TYPE_CHANNELS = "channels"

/** The assets kept with the item's VideoData (a download keeps its episode, season and series). */
private fun PlaylistItemData.storedContents(): List<Contents> =
    videoData?.assetContainerList?.mapNotNull { it.assetObject as? Contents } ?: emptyList()

/**
 * The asset behind a list item: the item itself, the item a container holds, or the asset with
 * the item's id among those kept with its VideoData.
 */
fun PlaylistItemData?.getContentsData(): Contents? = when (this) {
    // Containers unwrap recursively. A plain item matches a stored asset whose id, as text, equals
    // itemId: id 42 matches "42".
    null -> null
    is Contents -> this
    is ContainerPlaylistItemData -> playlistItemData.getContentsData()
    else -> storedContents().firstOrNull { it.id.toString() == itemId }
}

/**
 * Comparing with true turns a missing asset into false.
 */
fun PlaylistItemData?.isEpisode(): Boolean = getContentsData()?.isEpisode == true

val PlaylistItemData?.isMovie: Boolean
    get() = getContentsData()?.isMovie == true

/** The item when it is of the type, else the asset of that type kept with its VideoData. */
private fun VideoParams?.findContents(type: String): Contents? {
    if (this == null) return null
    // A Contents of another type falls through to the stored list, so an episode item can still
    // yield its series or season.
    if (this is Contents && this.type == type) return this
    return storedContents().firstOrNull { it.type == type }
}

fun VideoParams?.getSeries(): Contents? = findContents(TYPE_SERIES)

fun VideoParams?.getSeason(): Contents? = findContents(TYPE_SEASONS)

fun VideoParams?.getEpisode(): Contents? = findContents(TYPE_EPISODES)

fun VideoParams?.getMovie(): Contents? = findContents(TYPE_MOVIES)

fun VideoParams?.getChannel(): Contents? = findContents(TYPE_CHANNELS)

/** "S1 E2 - Name": the server's season and episode label, then the episode's name. */
val Contents.episodeTitleFormatted: String
    get() {
        // With a label such as "S{{SEASON_NUMBER}} E{{EPISODE_NUMBER}}", season 2 and episode 5
        // give "S2 E5". A name "Pilot" then makes "S2 E5 - Pilot", while an empty or null name
        // leaves the label alone.
        val label = BasePresenter.getInstance()
            .loadString(App.getInstance().getString(R.string.season_number_and_episode_number_label))
            .replace("{{SEASON_NUMBER}}", seasonNumber.toString())
            .replace("{{EPISODE_NUMBER}}", episodeNumber.toString())
        return if (name.isNullOrEmpty()) label else "$label - $name"
    }
