package uk.brinerix.template.repositories.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import uk.brinerix.template.App
import uk.brinerix.template.models.dto.AccountInfoResponse.AccountData
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.ProfilesResponse.Profile

/**
 * The signed-in user: session tokens, account data, the selected profile and the playback
 * bookmarks. Kept across starts until logout clears it.
 */
class UserRepository(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val database = LocalDatabase.getInstance(context)
    private val gson = Gson()

    @get:JvmName("authTokenValue")
    var authToken: String?
        get() = preferences.getString(KEY_AUTH_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_AUTH_TOKEN, value).apply()

    fun getAuthToken(): String? = authToken

    @get:JvmName("accountTokenValue")
    var accountToken: String?
        get() = preferences.getString(KEY_ACCOUNT_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_ACCOUNT_TOKEN, value).apply()

    fun getAccountToken(): String? = accountToken

    var refreshToken: String?
        get() = preferences.getString(KEY_REFRESH_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_REFRESH_TOKEN, value).apply()

    /**
     * The account token of the account's master profile; the account token itself may be another
     * profile's.
     */
    var masterAccountToken: String?
        get() = preferences.getString(KEY_MASTER_ACCOUNT_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_MASTER_ACCOUNT_TOKEN, value).apply()

    var selectedProfile: Profile?
        get() = preferences.getString(KEY_SELECTED_PROFILE, null)?.let { gson.fromJson(it, Profile::class.java) }
        set(value) = preferences.edit().putString(KEY_SELECTED_PROFILE, value?.let { gson.toJson(it) }).apply()

    fun getUserInfo(): AccountData? = preferences.getString(KEY_USER_INFO, null)?.let { gson.fromJson(it, AccountData::class.java) }

    fun setUserInfo(data: AccountData?) {
        preferences.edit().putString(KEY_USER_INFO, data?.let { gson.toJson(it) }).apply()
    }

    fun isUserLoggedIn(): Boolean = !authToken.isNullOrEmpty()

    /**
     * Stores the tokens of a new session (login or refresh); a null token keeps the stored one.
     */
    fun saveSession(authToken: String?, accountToken: String?, refreshToken: String?) {
        preferences.edit().apply {
            authToken?.let { putString(KEY_AUTH_TOKEN, it) }
            accountToken?.let { putString(KEY_ACCOUNT_TOKEN, it) }
            refreshToken?.let { putString(KEY_REFRESH_TOKEN, it) }
        }.apply()
    }

    /**
     * Adds the bookmarks, replacing those of the same asset, profile and offline mode.
     */
    fun insertBookmarks(bookmarks: List<Bookmark>) {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            bookmarks.forEach { insert(db, it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun updateBookmark(bookmark: Bookmark) {
        insert(database.writableDatabase, bookmark)
    }

    private fun insert(db: SQLiteDatabase, bookmark: Bookmark) {
        db.insertWithOnConflict(BOOKMARKS, null, ContentValues().apply {
            put("asset_id", bookmark.assetId)
            put("profile_id", bookmark.profileId)
            put("offline", if (bookmark.isOffline) 1 else 0)
            put("position", bookmark.bookmark)
            put("status", bookmark.status)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * The stored position in the asset for the profile (offline or online play); 0 when none.
     */
    fun getBookmarkByAssetId(assetId: Int, isOffline: Boolean, profileId: Int): Long =
        database.readableDatabase.query(BOOKMARKS, arrayOf("position"), "asset_id = ? AND profile_id = ? AND offline = ?",
            arrayOf(assetId.toString(), profileId.toString(), if (isOffline) "1" else "0"), null, null, null).use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        }

    /**
     * Logout: forgets the session, the account data and the bookmarks.
     */
    fun clear() {
        preferences.edit().clear().apply()
        database.writableDatabase.delete(BOOKMARKS, null, null)
    }

    companion object {
        private const val PREFERENCES = "user_repository"
        private const val KEY_AUTH_TOKEN = "auth_token"
        private const val KEY_ACCOUNT_TOKEN = "account_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_MASTER_ACCOUNT_TOKEN = "master_account_token"
        private const val KEY_SELECTED_PROFILE = "selected_profile"
        private const val KEY_USER_INFO = "user_info"
        private const val BOOKMARKS = "bookmarks"

        @Volatile
        private var instance: UserRepository? = null

        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context = App.instance.applicationContext): UserRepository =
            instance ?: synchronized(this) {
                instance ?: UserRepository(context).also { instance = it }
            }
    }
}
