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
 * it under id 1, the player reads it back. Stored as JSON, so it outlives the process.
 */
class PlayerViewDataRepository(context: Context) {

    private val database = LocalDatabase.getInstance(context)
    private val gson = Gson()

    /**
     * Replaces the data stored under [id].
     */
    suspend fun insertViewData(viewData: PlayerViewData, id: Long = DEFAULT_ID) = withContext(Dispatchers.IO) {
        val values = ContentValues().apply {
            put("id", id)
            put("json", gson.toJson(viewData))
        }
        database.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * The data stored under [id], or null when none is.
     */
    suspend fun getViewDataFromLocalStorage(id: Long = DEFAULT_ID): PlayerViewData? = withContext(Dispatchers.IO) {
        database.readableDatabase.query(TABLE, arrayOf("json"), "id = ?", arrayOf(id.toString()), null, null, null).use { cursor ->
            if (cursor.moveToFirst()) gson.fromJson(cursor.getString(0), PlayerViewData::class.java) else null
        }
    }

    companion object {
        private const val TABLE = "player_view_data"
        const val DEFAULT_ID = 1L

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
