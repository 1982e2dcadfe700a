/*
 * Every session value is a string in one SharedPreferences file, read fresh on each access.
 * Account data and profile are stored as Gson JSON, and clear removes every key except the email.
 * Bookmarks go to the bookmarks table of the shared LocalDatabase, keyed by asset, profile and
 * offline flag. getBookmark reads the row of whichever profile is selected at the moment of the
 * call.
 */
package uk.brinerix.template.repositories.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import uk.brinerix.template.App
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.utils.login.LoginProvider

/**
 * The signed-in session on this device (tokens, account data, selected profile) in
 * SharedPreferences, and the playback bookmarks of each profile in SQLite. Callers read values
 * both as properties and through getters, so both forms are declared.
 */
class UserRepository @JvmOverloads constructor(context: Context = App.instance.applicationContext) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val database = LocalDatabase.getInstance(context)
    private val gson = Gson()

    /**
     * A missing key reads as null.
     */
    private fun read(key: String): String? = preferences.getString(key, null)

    /**
     * apply saves asynchronously, but the in-memory preferences hold the value at once, so a read
     * right after a write returns it. A null value removes the key.
     */
    private fun write(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    /**
     * The JvmName keeps this accessor apart from getAuthToken below, whose JVM signature would
     * otherwise clash; the same holds for the other renamed accessors.
     */
    @get:JvmName("authTokenValue")
    @set:JvmName("authTokenValue")
    var authToken: String?
        get() = read(AUTH_TOKEN)
        set(value) = write(AUTH_TOKEN, value)

    fun getAuthToken(): String? = authToken

    @get:JvmName("accountTokenValue")
    @set:JvmName("accountTokenValue")
    var accountToken: String?
        get() = read(ACCOUNT_TOKEN)
        set(value) = write(ACCOUNT_TOKEN, value)

    fun getAccountToken(): String? = accountToken

    /** The token of the account's owner; a profile signs in with its own account token. */
    var masterAccountToken: String?
        get() = read(MASTER_ACCOUNT_TOKEN) ?: accountToken
        set(value) = write(MASTER_ACCOUNT_TOKEN, value)

    var refreshToken: String?
        get() = read(REFRESH_TOKEN)
        set(value) = write(REFRESH_TOKEN, value)

    /** How the user signed in; the token refresh goes through the same provider. */
    var userSessionProviderType: LoginProvider.ProviderType?
        get() = LoginProvider.ProviderType.getProviderType(read(PROVIDER_TYPE))
        set(value) = write(PROVIDER_TYPE, value?.value)

    /** The email the user signed in with, offered again on the login form. */
    var email: String?
        get() = read(EMAIL)
        set(value) = write(EMAIL, value)

    /**
     * Parsed anew on each read, so every call returns a new object, and changing it stores nothing
     * until setUserInfo is called.
     */
    @get:JvmName("userInfoValue")
    val userInfo: AccountInfoResponse.AccountData?
        get() = read(USER_INFO)?.let { gson.fromJson(it, AccountInfoResponse.AccountData::class.java) }

    fun getUserInfo(): AccountInfoResponse.AccountData? = userInfo

    /**
     * Null removes the stored account data.
     */
    fun setUserInfo(userInfo: AccountInfoResponse.AccountData?) = write(USER_INFO, userInfo?.let { gson.toJson(it) })

    @get:JvmName("selectedProfileValue")
    val selectedProfile: ProfilesResponse.Profile?
        get() = read(SELECTED_PROFILE)?.let { gson.fromJson(it, ProfilesResponse.Profile::class.java) }

    fun getSelectedProfile(): ProfilesResponse.Profile? = selectedProfile

    /**
     * Null clears the selection, after which getSelectedProfileId returns -1.
     */
    fun setSelectedProfile(profile: ProfilesResponse.Profile?) = write(SELECTED_PROFILE, profile?.let { gson.toJson(it) })

    /** -1 without a selected profile. */
    fun getSelectedProfileId(): Int = selectedProfile?.id ?: -1

    /** Signed in means the server gave this device an auth token. */
    fun isUserLoggedIn(): Boolean = !authToken.isNullOrEmpty()

    /** Keeps each bookmark, replacing the one of the same profile, asset and offline mode. */
    fun insertBookmarks(bookmarks: List<Bookmark>?) {
        // Null or empty input opens no transaction.
        if (bookmarks.isNullOrEmpty()) return
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            // All in one transaction: if any insert throws, none of the batch is kept.
            bookmarks.forEach { insert(db, it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun updateBookmark(bookmark: Bookmark) {
        // Runs outside any transaction and replaces just this one row.
        insert(database.writableDatabase, bookmark)
    }

    /**
     * CONFLICT_REPLACE on the (asset_id, profile_id, offline) key keeps one position per
     * combination. Saving 120 and then 300 for asset 7, profile 2, online play leaves 300.
     */
    private fun insert(db: SQLiteDatabase, bookmark: Bookmark) {
        db.insertWithOnConflict(BOOKMARKS, null, ContentValues().apply {
            put("asset_id", bookmark.assetId)
            put("profile_id", bookmark.profileId)
            put("offline", if (bookmark.isOffline) 1 else 0)
            put("position", bookmark.bookmark)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The selected profile's position in the asset (offline or online play); 0 when none. */
    fun getBookmark(assetId: Int, isOffline: Boolean): Long =
        database.readableDatabase.query(BOOKMARKS, arrayOf("position"), "asset_id = ? AND profile_id = ? AND offline = ?",
            arrayOf(assetId.toString(), getSelectedProfileId().toString(), if (isOffline) "1" else "0"), null, null, null).use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        }

    /** Forgets the session; the bookmarks of the device stay. */
    fun clear() {
        preferences.edit().apply {
            // EMAIL is not in the list, so the login form can still offer it after sign-out.
            listOf(AUTH_TOKEN, ACCOUNT_TOKEN, MASTER_ACCOUNT_TOKEN, REFRESH_TOKEN, PROVIDER_TYPE, USER_INFO, SELECTED_PROFILE).forEach { remove(it) }
        }.apply()
    }

    companion object {
        private const val PREFERENCES = "user_repository"
        private const val AUTH_TOKEN = "auth_token"
        private const val ACCOUNT_TOKEN = "account_token"
        private const val MASTER_ACCOUNT_TOKEN = "master_account_token"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val PROVIDER_TYPE = "provider_type"
        private const val EMAIL = "email"
        private const val USER_INFO = "user_info"
        private const val SELECTED_PROFILE = "selected_profile"
        private const val BOOKMARKS = "bookmarks"
    }
}
