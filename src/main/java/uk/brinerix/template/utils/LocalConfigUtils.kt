/*
 * Reads the settings a build fixes for itself from the app's resources. Every getter asks the
 * Application's Resources again on each call, so nothing is cached. The booleans decide navigation
 * and who may play what. The integers set the PIN length and the minimum password length used by
 * ValidationUtils.isValid. The strings give the default player, the store link and the offline
 * texts.
 */
package uk.brinerix.template.utils

import android.app.Application
import android.content.res.Resources

import uk.brinerix.template.App
import uk.brinerix.template.R

/**
 * The app's local configuration: the choices a build makes for itself rather than the server
 * (res/values/core_config.xml).
 */
object LocalConfigUtils {

    /** The texts shown when the app has no connection and the server's strings are not there. */
    data class OfflineObject(val title: String, val description: String)

    /**
     * This is looked up on each access rather than stored, so the object never holds a Resources
     * of its own.
     */
    private val resources: Resources
        get() = App.getInstance().resources

    /** Screens close with an X instead of a back arrow. */
    @JvmStatic
    fun useXAsBack(): Boolean = resources.getBoolean(R.bool.local_config_use_x_as_back)

    /** Full videos play only for signed-in users. */
    @JvmStatic
    fun requiresAuthToPlayFullVideo(): Boolean = resources.getBoolean(R.bool.local_config_requires_auth_to_play_full_video)

    /**
     * This is checked apart from full videos, so trailers and full videos can have different
     * sign-in rules.
     */
    @JvmStatic
    fun requiresAuthToPlayTrailers(): Boolean = resources.getBoolean(R.bool.local_config_requires_auth_to_play_trailers)

    /** Opening details from details keeps the previous screen; otherwise it is closed. */
    @JvmStatic
    fun detailsStackEnabled(): Boolean = resources.getBoolean(R.bool.local_config_details_stack_enabled)

    /** The number of digits of the parental PIN. */
    @JvmStatic
    fun getPinLength(): Int = resources.getInteger(R.integer.local_config_pin_length)

    @JvmStatic
    fun getPasswordMinChars(): Int = resources.getInteger(R.integer.local_config_password_min_chars)

    /** The player used when neither the asset nor the screen names one. */
    @JvmStatic
    fun getDefaultVideoProvider(): String? = resources.getString(R.string.local_config_default_video_provider)

    /**
     * The resource is used as a format string, with the package name as its argument.
     */
    @JvmStatic
    fun getPlayStoreUrl(app: Application): String =
        app.getString(R.string.local_config_play_store_url, app.packageName)

    /**
     * This always builds a new object from the two resource strings; the nullable return type is
     * never null here.
     */
    @JvmStatic
    fun getOfflineObject(): OfflineObject? =
        OfflineObject(resources.getString(R.string.local_config_offline_title), resources.getString(R.string.local_config_offline_description))
}
