/*
 * Resolves which server the app talks to and turns failures into the app's Error model. The base
 * URL comes from three layers in priority order: the system property, a URL stored by setBaseUrl
 * in private shared preferences, and the build constant. RetrofitUtils reads these on every lookup
 * and request, so a change applies to the next one. Preferences are reached through
 * App.getInstance(), so the URL methods need the application object to exist first.
 */
package uk.brinerix.template.api.utils

import android.content.Context
import com.google.gson.Gson
import retrofit2.HttpException
import uk.brinerix.template.App
import uk.brinerix.template.BuildConfig
import uk.brinerix.template.models.dto.Error

/**
 * Where the app's server is and how its answers are read.
 */
object ApiUtils {

    /** Java system property that sends every request, fixed hosts included, to another server. */
    const val SERVER_URL_PROPERTY = "backend.server.url"

    /**
     * File and key shared by getBaseUrl, getChosenBaseUrl and setBaseUrl; renaming either stops a
     * previously stored URL from being read.
     */
    private const val PREFERENCES = "api_settings"
    private const val KEY_BASE_URL = "base_url"

    /**
     * The server URL set by [SERVER_URL_PROPERTY], always ending with a slash; null when unset.
     */
    @JvmStatic
    fun getServerOverride(): String? =
        System.getProperty(SERVER_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" }

    /**
     * The server setting first, then the URL chosen in the app (API chooser or app code), then the
     * build's BASE_URL.
     */
    @JvmStatic
    fun getBaseUrl(): String =
        getServerOverride() ?: preferences().getString(KEY_BASE_URL, null) ?: BuildConfig.BASE_URL

    /** The URL chosen in the app (API chooser or app code); null until one was chosen. */
    @JvmStatic
    fun getChosenBaseUrl(): String? = preferences().getString(KEY_BASE_URL, null)

    /**
     * Stores the URL chosen in the app; null goes back to the build's BASE_URL.
     */
    @JvmStatic
    fun setBaseUrl(url: String?) {
        val editor = preferences().edit()
        // An empty string is treated like null and removes the key, so this method never stores an
        // empty URL.
        if (url.isNullOrEmpty()) editor.remove(KEY_BASE_URL) else editor.putString(KEY_BASE_URL, url)
        editor.apply()
    }

    private fun preferences() =
        App.getInstance().applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Property form of getDeviceLayout; the JvmName keeps its Java getter from clashing with the
     * getDeviceLayout function.
     */
    @get:JvmName("deviceLayoutValue")
    val deviceLayout: String
        get() = getDeviceLayout()

    /**
     * Reads App.isTablet on every call, so it follows the flag's current value.
     */
    @JvmStatic
    fun getDeviceLayout(): String = if (App.isTablet) "tablet" else "phone"

    /**
     * An HTTP error gives the server's error body ({"code", "description", "error"}), its code
     * being the HTTP status when the body has none; any other throwable gives its message.
     */
    @JvmStatic
    fun getErrorFromThrowable(throwable: Throwable?): Error {
        // Status code and HTTP message are the fallback for a missing body and for a body that
        // fails to parse, which the catch turns into null. For example, a 404 with a non-JSON body
        // gives Error("404", message, null).
        if (throwable is HttpException) {
            val parsed = try {
                Gson().fromJson(throwable.response()?.errorBody()?.string(), Error::class.java)
            } catch (e: Exception) {
                null
            }
            // Each field falls back on its own: a body with only "description" still gets the HTTP
            // status as its code.
            return Error(parsed?.code ?: throwable.code().toString(), parsed?.description ?: throwable.message(), parsed?.error)
        }
        // A non-HTTP failure, or a null throwable, carries only the localized message.
        return Error(null, throwable?.localizedMessage, null)
    }

    /**
     * Joins the non-empty values with the separator, e.g. [a, b] gives "a,b"; null gives "".
     */
    @JvmStatic
    fun makeCsvFromList(values: List<String?>?, separator: Char): String =
        values.orEmpty().filterNot { it.isNullOrEmpty() }.joinToString(separator.toString())
}
