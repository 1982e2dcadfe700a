/*
 * Wraps one private SharedPreferences file for flags, IDs, counters and timestamps used by
 * playback, account screens and the rate-the-app popup. Every accessor fetches the file through
 * getPreferences, and every write ends in apply(). The disk write is asynchronous, but later reads
 * in the same process see the new value at once. Values that belong together, such as a live
 * stream's id and time or the popup count and its timestamp, are written through one editor, so
 * both change together.
 */
package uk.brinerix.template.utils

import android.content.Context
import android.content.SharedPreferences

import java.util.concurrent.TimeUnit

import uk.brinerix.template.App

/**
 * The app's local settings and small pieces of state, kept in one SharedPreferences file named by
 * AppUtils.getSharePrefsName().
 */
object SharedPreferencesUtils {

    /**
     * These key strings are what is stored on disk; renaming one leaves values saved under the old
     * name unread.
     */
    private const val WIFI_ONLY = "wifi_only"
    private const val SELECTED_EPISODE_ID = "selected_episode_id"
    private const val PLAYER_EPISODE_SELECTED_ID = "player_episode_selected_id"
    private const val CAST_EPISODE_ID = "cast_episode_id"
    private const val LIVE_PLAYER_BACK_PRESSED = "live_player_back_pressed"
    private const val VALIDATE_AUTOPLAY_ENTITLEMENTS = "validate_autoplay_entitlements"
    private const val PARENTAL_CONTROLS = "parental_controls"
    private const val LANGUAGE_UPDATE_REQUEST = "language_update_request"
    private const val FAVOURITE_TAB_POSITION = "favourite_tab_position"
    private const val USER_RATING = "user_rating"
    private const val RECENT_EPISODE_PREFIX = "recent_episode_"
    private const val PLAYING_STREAM_ASSET_ID = "playing_stream_asset_id"
    private const val PLAYING_STREAM_TIME = "playing_stream_time"
    private const val RATE_APP_RATE_SELECTED = "rate_app_rate_selected"
    private const val RATE_APP_DONT_ASK_SELECTED = "rate_app_dont_ask_selected"
    private const val RATE_APP_REMIND_LATER_SELECTED = "rate_app_remind_later_selected"
    private const val RATE_APP_LAST_DISPLAYED = "rate_app_last_displayed"
    private const val RATE_APP_INTERACTIONS = "rate_app_interactions"
    private const val RATE_APP_DISPLAYED = "rate_app_displayed"
    private const val RATE_APP_MAJOR_VERSION = "rate_app_major_version"

    /** The live stream that was playing when a live player was left, and where it stood. */
    data class PlayingStreamData(val assetId: Int, val playingTime: Long)

    /**
     * This goes through applicationContext, so any context passed in opens the same file, and
     * Kotlin callers can leave the argument out.
     */
    @JvmStatic
    fun getPreferences(context: Context = App.getInstance()): SharedPreferences =
        context.applicationContext.getSharedPreferences(AppUtils.getSharePrefsName(), Context.MODE_PRIVATE)

    /**
     * Null when the key was never set or was cleared by putString with null.
     */
    @JvmStatic
    fun getString(key: String): String? = getPreferences().getString(key, null)

    /** A null value removes the key. */
    @JvmStatic
    fun putString(key: String, value: String?) {
        /**
         * Kotlin's apply block stages a remove or a put on the editor, and the trailing
         * Editor.apply() saves it.
         */
        getPreferences().edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
    }

    /**
     * Each private put opens its own editor and saves it, so two calls are two separate writes.
     */
    private fun putBoolean(key: String, value: Boolean) = getPreferences().edit().putBoolean(key, value).apply()

    private fun putInt(key: String, value: Int) = getPreferences().edit().putInt(key, value).apply()

    private fun putLong(key: String, value: Long) = getPreferences().edit().putLong(key, value).apply()

    // region downloads and playback
    @JvmStatic
    fun isWifiOnly(): Boolean = getPreferences().getBoolean(WIFI_ONLY, false)

    @JvmStatic
    fun setWifiOnly(wifiOnly: Boolean) = putBoolean(WIFI_ONLY, wifiOnly)

    @JvmStatic
    fun setSelectedEpisodeId(episodeId: Int) = putInt(SELECTED_EPISODE_ID, episodeId)

    /** -1 when no episode was left playing. */
    @JvmStatic
    fun getPlayerEpisodeSelectedId(): Int = getPreferences().getInt(PLAYER_EPISODE_SELECTED_ID, -1)

    @JvmStatic
    fun setPlayerEpisodeSelectedId(episodeId: Int) = putInt(PLAYER_EPISODE_SELECTED_ID, episodeId)

    @JvmStatic
    fun setCastEpisodeId(episodeId: Int) = putInt(CAST_EPISODE_ID, episodeId)

    /**
     * The flag stays true until a caller writes false; reading it does not clear it.
     */
    @JvmStatic
    fun setOnLivePlayerActivityBackPress(pressed: Boolean) = putBoolean(LIVE_PLAYER_BACK_PRESSED, pressed)

    @JvmStatic
    fun isLivePlayerActivityBackKeyPressed(): Boolean = getPreferences().getBoolean(LIVE_PLAYER_BACK_PRESSED, false)

    @JvmStatic
    fun setValidateAutoplayEntitlements(validate: Boolean) = putBoolean(VALIDATE_AUTOPLAY_ENTITLEMENTS, validate)

    @JvmStatic
    fun isValidateAutoplayEntitlements(): Boolean = getPreferences().getBoolean(VALIDATE_AUTOPLAY_ENTITLEMENTS, false)

    /** Null when no live stream was left playing. */
    @JvmStatic
    fun getPlayingStreamData(): PlayingStreamData? {
        val preferences = getPreferences()
        // contains is checked first, so a stored id of -1 or a time of 0 is still returned, while
        // no stored stream gives null.
        if (!preferences.contains(PLAYING_STREAM_ASSET_ID)) return null
        // The time falls back to 0 only if the id exists alone; setPlayingStreamData always writes
        // or removes both keys together.
        return PlayingStreamData(preferences.getInt(PLAYING_STREAM_ASSET_ID, -1), preferences.getLong(PLAYING_STREAM_TIME, 0L))
    }

    /** A null value clears the stored stream. */
    @JvmStatic
    fun setPlayingStreamData(data: PlayingStreamData?) {
        // Both keys go through one editor, so a reader never sees a new id paired with the
        // previous stream's time.
        getPreferences().edit().apply {
            if (data == null) {
                remove(PLAYING_STREAM_ASSET_ID)
                remove(PLAYING_STREAM_TIME)
            } else {
                putInt(PLAYING_STREAM_ASSET_ID, data.assetId)
                putLong(PLAYING_STREAM_TIME, data.playingTime)
            }
        }.apply()
    }
    // endregion

    // region account and content
    @JvmStatic
    fun setParentalControls(active: Boolean) = putBoolean(PARENTAL_CONTROLS, active)

    @JvmStatic
    fun areParentalControlsActive(): Boolean = getPreferences().getBoolean(PARENTAL_CONTROLS, false)

    @JvmStatic
    fun setOnLanguageUpdateRequest(requested: Boolean) = putBoolean(LANGUAGE_UPDATE_REQUEST, requested)

    @JvmStatic
    fun isLanguageUpdateRequested(): Boolean = getPreferences().getBoolean(LANGUAGE_UPDATE_REQUEST, false)

    @JvmStatic
    fun setFavouriteTabPosition(position: Int) = putInt(FAVOURITE_TAB_POSITION, position)

    /**
     * Gives tab 0 until a position has been saved.
     */
    @JvmStatic
    fun getFavouriteTabPosition(): Int = getPreferences().getInt(FAVOURITE_TAB_POSITION, 0)

    @JvmStatic
    fun saveUserRating(rating: Float) = getPreferences().edit().putFloat(USER_RATING, rating).apply()

    /**
     * Gives 0f until a rating has been saved.
     */
    @JvmStatic
    fun getUserRating(): Float = getPreferences().getFloat(USER_RATING, 0f)

    /** Keeps the last episode watched of a season; the key joins the account token and season. */
    @JvmStatic
    fun saveRecentEpisodes(key: String, episodeId: String) = putString(RECENT_EPISODE_PREFIX + key, episodeId)

    /**
     * This uses the same prefix as saveRecentEpisodes. For example, saveRecentEpisodes("a1", "42")
     * stores "42" under recent_episode_a1, which this reads back.
     */
    @JvmStatic
    fun getRecentEpisode(key: String): String? = getString(RECENT_EPISODE_PREFIX + key)
    // endregion

    // region rate the app popup
    @JvmStatic
    fun setRateAppPopupRateBtnSelected(selected: Boolean) = putBoolean(RATE_APP_RATE_SELECTED, selected)

    @JvmStatic
    fun isRateAppPopupRateBtnSelected(): Boolean = getPreferences().getBoolean(RATE_APP_RATE_SELECTED, false)

    @JvmStatic
    fun setRateAppPopupDontAskBtnSelected(selected: Boolean) = putBoolean(RATE_APP_DONT_ASK_SELECTED, selected)

    @JvmStatic
    fun isRateAppPopupDontAskBtnSelected(): Boolean = getPreferences().getBoolean(RATE_APP_DONT_ASK_SELECTED, false)

    @JvmStatic
    fun setRateAppPopupRemindLaterBtnSelected(selected: Boolean) = putBoolean(RATE_APP_REMIND_LATER_SELECTED, selected)

    /**
     * Stores an absolute time in milliseconds; the getter below turns it into days elapsed.
     */
    @JvmStatic
    fun setRateAppPopupLastTimeWasDisplayed(timeInMillis: Long) = putLong(RATE_APP_LAST_DISPLAYED, timeInMillis)

    /** Whole days since the popup was last displayed (or first counted). */
    @JvmStatic
    fun getRateAppPopupLastTimeWasDisplayed(): Long {
        // With no stored time the default is now, so the result is 0 days until a display has been
        // recorded.
        val lastDisplayed = getPreferences().getLong(RATE_APP_LAST_DISPLAYED, System.currentTimeMillis())
        // toDays drops the remainder: a gap of 3.5 days, 302400000 ms, gives 3.
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastDisplayed)
    }

    @JvmStatic
    fun getRateAppPopupInteractionsCounter(): Long = getPreferences().getLong(RATE_APP_INTERACTIONS, 0L)

    /**
     * Reads the current count and stores one more: 4 becomes 5, and starting from nothing gives 1.
     */
    @JvmStatic
    fun incrementRateAppPopupInteractionsCounter() = putLong(RATE_APP_INTERACTIONS, getRateAppPopupInteractionsCounter() + 1)

    @JvmStatic
    fun resetRateAppPopupInteractionsCounter() = putLong(RATE_APP_INTERACTIONS, 0L)

    @JvmStatic
    fun getRateAppPopupDisplayedCounter(): Long = getPreferences().getLong(RATE_APP_DISPLAYED, 0L)

    @JvmStatic
    fun incrementRateAppPopupDisplayedCounterAndTimestamp() {
        // The count and the timestamp share one editor, so the days-since value restarts at 0 at
        // the same moment the count goes up.
        getPreferences().edit()
            .putLong(RATE_APP_DISPLAYED, getRateAppPopupDisplayedCounter() + 1)
            .putLong(RATE_APP_LAST_DISPLAYED, System.currentTimeMillis())
            .apply()
    }

    /**
     * Records the current major version so the check below can tell when the app has moved to a
     * new one.
     */
    @JvmStatic
    fun setPreviousAppMajorVersionRateAppPopup() = putString(RATE_APP_MAJOR_VERSION, AppUtils.getAppMajorVersion())

    /**
     * This compares with Kotlin ==, so before any version is saved it is true only if
     * getAppMajorVersion also gives null.
     */
    @JvmStatic
    fun isPreviousAppMajorVersionSameAsCurrentVersion(): Boolean =
        getString(RATE_APP_MAJOR_VERSION) == AppUtils.getAppMajorVersion()
    // endregion
}
