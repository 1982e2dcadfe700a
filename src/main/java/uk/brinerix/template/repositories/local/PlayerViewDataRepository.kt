/*
 * Writes go to both an in-memory map and the player_view_data table, and reads try the map first,
 * so SQLite is read only after the process has restarted. Both suspend functions switch to
 * Dispatchers.IO, so callers may use them from the main thread.
 */
package uk.brinerix.template.repositories.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.brinerix.template.App
import uk.brinerix.template.models.custom.PlayerViewData

/**
 * Hands the player its data (playlist, position, modes): the screen that starts the player stores
 * it under its id, the player reads it back. The data is kept as JSON in SQLite, so it outlives
 * the process; within the process the stored objects themselves are handed back, since fields
 * typed Any (a video's asset containers) do not come back from JSON as their classes.
 */
class PlayerViewDataRepository(context: Context) {

    private val database = LocalDatabase.getInstance(context)
    private val gson = Gson()
    /**
     * Locked on itself, because coroutines on the IO dispatcher may use it from several threads at
     * once.
     */
    private val stored = HashMap<Long, PlayerViewData>()

    /** Replaces the data stored under viewData.id. */
    suspend fun insertViewData(viewData: PlayerViewData) = withContext(Dispatchers.IO) {
        // The map is updated before the row is written, so a read that overlaps the write already
        // gets the new object.
        synchronized(stored) { stored[viewData.id] = viewData }
        val values = ContentValues().apply {
            put("id", viewData.id)
            put("json", gson.toJson(viewData))
        }
        database.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The data stored under [id], or null when none is. */
    suspend fun getViewDataFromLocalStorage(id: Long = PlayerViewData.DEFAULT_ID): PlayerViewData? = withContext(Dispatchers.IO) {
        // With no argument this reads PlayerViewData.DEFAULT_ID. A map miss falls through to the
        // row, and an id found in neither yields null.
        synchronized(stored) { stored[id] } ?: database.readableDatabase.query(TABLE, arrayOf("json"), "id = ?", arrayOf(id.toString()), null, null, null)
            .use { cursor -> if (cursor.moveToFirst()) gson.fromJson(cursor.getString(0), PlayerViewData::class.java) else null }
    }

    companion object {
        private const val TABLE = "player_view_data"

        @Volatile
        private var instance: PlayerViewDataRepository? = null

        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context = App.instance.applicationContext): PlayerViewDataRepository =
            instance ?: synchronized(this) {
                instance ?: PlayerViewDataRepository(context).also { instance = it }
            }
    }
}
