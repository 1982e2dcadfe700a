/*
 * Keeps one JSON row per download in the downloads table of the shared LocalDatabase, keyed by
 * VideoData.id, and turns it back into Contents on read. save flattens the VideoData and stores
 * its Contents assets and licence renewal time as separate JSON properties, and read takes them
 * out again before mapping the rest to VideoData. The download engine's data callbacks drive save
 * and remove. getInstance keeps one repository per process.
 */
package uk.brinerix.template.repositories.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Date
import uk.brinerix.multiplayerview.data.models.AssetContainer
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadStatesListener
import uk.brinerix.template.App
import uk.brinerix.template.models.dto.Contents

/**
 * The downloads kept on the device: each download's VideoData (under its id, the task id of the
 * offline player) with the assets it carries (the asset and, for an episode, its season and
 * series), so that the downloads list and the offline player work without the server. The
 * screens' download handlers feed it: the VideoData fetched for a download (or renewed) is saved,
 * a deleted download's is removed. The copies themselves are the download engine's.
 */
class DownloadsRepository(context: Context) : DownloadStatesListener<PlaylistItemData> {

    private val database = LocalDatabase.getInstance(context)
    private val gson = Gson()

    /**
     * Copies the VideoData with an empty container list, so no containers are serialised, then
     * drops that key; the containers' Contents are written under ASSETS instead. A container whose
     * assetObject is not Contents is lost.
     */
    fun save(videoData: VideoData) {
        val plain = VideoData(videoData.assetId, videoData.videoId, videoData.playlistId, videoData.url, videoData.type,
            videoData.title, videoData.thumbnailUrl, videoData.isLive, emptyList())
        val json = gson.toJsonTree(plain).asJsonObject.apply {
            remove("assetContainerList")
            // Stored as epoch milliseconds and omitted when null, so read restores null.
            videoData.renewLicenseTimestamp?.let { addProperty(LICENCE_EXPIRY, it.time) }
            add(ASSETS, gson.toJsonTree(videoData.assetContainerList.mapNotNull { it.assetObject as? Contents }))
        }
        val values = ContentValues().apply {
            put("id", videoData.id)
            put("json", json.toString())
        }
        // CONFLICT_REPLACE lets a renewed download overwrite its earlier row instead of failing on
        // the id primary key.
        database.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun remove(id: Long) {
        database.writableDatabase.delete(TABLE, "id = ?", arrayOf(id.toString()))
    }

    /** The downloaded asset with its VideoData, or null when nothing is kept under the id. */
    fun get(id: Long): Contents? =
        database.readableDatabase.query(TABLE, arrayOf("json"), "id = ?", arrayOf(id.toString()), null, null, null)
            .use { cursor -> if (cursor.moveToFirst()) read(cursor.getString(0)) else null }

    /** Every downloaded asset, in the order they were first downloaded. */
    fun getAll(): List<Contents> =
        database.readableDatabase.query(TABLE, arrayOf("json"), null, null, null, null, "rowid")
            .use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.mapNotNull { read(it) }.toList() }

    /**
     * Removes assets and licence_expiry from the stored object before Gson maps the rest to
     * VideoData, then rebuilds the containers from the assets. It returns the asset whose id
     * equals videoData.assetId, with that VideoData attached. For example, with assets 41, 9 and 3
     * and assetId 41, asset 41 comes back. It returns null when no asset matches, and getAll skips
     * such rows.
     */
    private fun read(json: String): Contents? {
        val stored: JsonObject = JsonParser.parseString(json).asJsonObject
        // orEmpty covers a row without an assets property, for which fromJson yields null.
        val assets = gson.fromJson(stored.remove(ASSETS), Array<Contents>::class.java).orEmpty().toList()
        val expiry = stored.remove(LICENCE_EXPIRY)
        val videoData = gson.fromJson(stored, VideoData::class.java).apply {
            assetContainerList = assets.map { AssetContainer.createAssetContainer(it) }
            renewLicenseTimestamp = expiry?.let { Date(it.asLong) }
        }
        return assets.firstOrNull { it.id.toLong() == videoData.assetId }?.also { it.videoData = videoData }
    }

    override fun onDownloadSaveData(downloadTarget: VideoData?) {
        downloadTarget?.let { save(it) }
    }

    /**
     * Deletes by the VideoData's id, the same key save wrote under.
     */
    override fun onDownloadRemoveData(downloadTarget: VideoData?) {
        downloadTarget?.let { remove(it.id) }
    }

    /**
     * The state changes need no storage here; only the two data callbacks above touch the table.
     */
    override fun onDownloadProgress(downloadTarget: PlaylistItemData?) {}
    override fun onDownloadStarted(downloadTarget: PlaylistItemData?) {}
    override fun onDownloadCompleted(downloadTarget: PlaylistItemData?) {}
    override fun onDownloadFailed(downloadTarget: PlaylistItemData?) {}
    override fun onDownloadRequested(downloadTarget: PlaylistItemData?) {}
    override fun onDownloadCanceled(downloadTarget: PlaylistItemData?) {}
    override fun onDownloadPaused(downloadTarget: PlaylistItemData?) {}
    override fun onDownloadDeleted(downloadTarget: PlaylistItemData?) {}
    override fun onDownloadErrorData(downloadTarget: VideoData?) {}

    companion object {
        private const val TABLE = "downloads"
        private const val ASSETS = "assets"
        private const val LICENCE_EXPIRY = "licence_expiry"

        @Volatile
        private var instance: DownloadsRepository? = null

        /**
         * Double-checked locking. The volatile read skips the lock once the instance exists, and
         * the second check stops two threads from each creating one. Any context passed after the
         * first call is ignored.
         */
        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context = App.instance.applicationContext): DownloadsRepository =
            instance ?: synchronized(this) {
                instance ?: DownloadsRepository(context).also { instance = it }
            }
    }
}
