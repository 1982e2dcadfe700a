/*
 * Gathers app-wide helpers in one singleton: package and version metadata, names for the database
 * and preferences, a hashed device id, routing of clicked content to screens, network checks,
 * parental-pin flags, screen backgrounds, store rating, and date and unit conversion.
 * dealWithItemClick is the central router. It first debounces clicks against lastClickTime, then
 * branches on the content type string to build an Intent or call another screen's starter. The pin
 * flags and the click time live in the object for the whole process and are read and written from
 * many callers. reset returns all of them to their starting values.
 */
package uk.brinerix.template.utils

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import org.parceler.Parcels
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.math.roundToInt
import uk.brinerix.template.App
import uk.brinerix.template.BuildConfig
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.epg.EpgFragment
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.navigation.NavigationActivity
import uk.brinerix.template.mvp.search.BaseSearchFragment
import uk.brinerix.template.mvp.search.SearchActivity
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView
import uk.brinerix.template.widgets.utils.MenuUtils

object AppUtils {

    /**
     * Finds the first run of three dot-separated digit groups, used by getVersionWithoutSuffix;
     * for example "2.0.1-beta" gives "2.0.1", while "10.2" has no match.
     */
    private val VERSION_REGEX =
        "\\d+\\.\\d+\\.\\d+".toRegex() // detect something like 2.0.1 in a string

    /**
     * Process-wide state, read by hasInsertedParentalPin; writes through setHasInsertedParentalPin
     * can be skipped once via preventSwapPinStateOnce.
     */
    private var pinInserted: Boolean = false
    private var pinInsertedForAutoPlay: Boolean = false
    /**
     * Time in milliseconds of the last click dealWithItemClick accepted; starting at 0 means the
     * first click with a real clock time always passes the 500 ms window.
     */
    private var lastClickTime: Long = 0
    /**
     * When true, the next setHasInsertedParentalPin call changes nothing except clearing this
     * flag.
     */
    private var preventSwapPinStateOnce: Boolean = false

    /**
     * Reads versionCode for the app's own package; if the package lookup throws
     * NameNotFoundException, it returns 1.
     */
    @JvmStatic
    @JvmOverloads
    fun getAppBuildNumber(app: Application = App.getInstance()): Int {
        return try {
            app.applicationContext.packageManager.getPackageInfo(
                app.applicationContext.packageName,
                0
            ).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            1
        }
    }

    /**
     * Same lookup as getAppBuildNumber, but returns versionName, or "N.A." when the package cannot
     * be found.
     */
    fun getAppVersionName(app: Application = App.getInstance()): String {
        return try {
            app.applicationContext.packageManager.getPackageInfo(
                app.applicationContext.packageName,
                0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "N.A."
        }
    }

    /**
     * Returns the package name from PackageInfo, or an empty string on lookup failure;
     * openPlayStore treats that empty string as its signal to use the configured store URL.
     */
    fun getPackageName(app: Application = App.getInstance()): String {
        return try {
            app.applicationContext.packageManager.getPackageInfo(
                    app.applicationContext.packageName,
                    0
                )
                .packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Database name is the package name plus "-db", for example "a.b.c-db"; if the package cannot
     * be found it is "no-name-db".
     */
    fun getDatabaseName(app: Application = App.getInstance()): String {
        return try {
            (app.applicationContext.packageManager.getPackageInfo(
                app.applicationContext.packageName, 0
            ).packageName + "-db")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ("no-name" + "-db")
        }
    }

    /**
     * Preferences file name built like getDatabaseName but with "-sp", falling back to
     * "no-name-sp".
     */
    @JvmStatic
    @JvmOverloads
    fun getSharePrefsName(app: Application = App.getInstance()): String {
        return try {
            (app.applicationContext.packageManager.getPackageInfo(
                app.applicationContext.packageName, 0
            ).packageName + "-sp")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ("no-name" + "-sp")
        }
    }

    /**
     * Text before the first dot, for example "2.0.1" gives "2"; a name without dots is returned
     * whole.
     */
    @JvmStatic
    @JvmOverloads
    fun getAppMajorVersion(versionName: String = BuildConfig.VERSION_NAME): String? {
        return versionName.split(Regex("\\.")).firstOrNull()
    }

    /**
     * The id defaults to ANDROID_ID read through the app argument, so that default depends on the
     * earlier app parameter. Both a null id and any failure while hashing give "Unknown".
     * Otherwise the result is the raw id, or its MD5 hex when encrypted is true.
     */
    @JvmStatic
    @JvmOverloads
    fun getDeviceId(
        encrypted: Boolean = true,
        app: Application = App.getInstance(),
        id: String? = Settings.Secure.getString(
            app.applicationContext.contentResolver, Settings.Secure.ANDROID_ID
        )
    ): String {
        // The elvis return leaves the function right away when no id is available.
        var deviceId = id ?: return "Unknown"

        if (encrypted) {
            try {
                deviceId = md5(deviceId)
            } catch (_: Exception) {
                return "Unknown"
            }
        }

        return deviceId
    }

    /**
     * Hashes the string's bytes (Kotlin's toByteArray uses UTF-8) and returns 32 lowercase hex
     * characters; returns an empty string if the MD5 algorithm is not available.
     */
    fun md5(s: String): String {
        val MD5 = "MD5"
        try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance(MD5)
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, giving "ff"; a byte
                // of 10 gives "a", which the loop pads to "0a".
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The activity defaults to the fragment's host, and nothing happens without one. Clicks closer
     * than 500 ms to the last accepted one are dropped. The type string then picks the target
     * screen. hideSearchFlag is passed along so detail screens opened from search can hide their
     * own search.
     */
    @JvmStatic
    @JvmOverloads
    fun dealWithItemClick(
        fragment: Fragment? = null,
        activity: FragmentActivity? = fragment?.activity,
        clickedObject: Contents?,
        seekTime: Long = -1,
        currentClickEventTime: Long = System.currentTimeMillis(),
        hideSearch: Boolean = false,
    ) {
        if (activity == null) return
        // Example: last accepted at 1000 and now 1400 gives 400, so the click is dropped and
        // lastClickTime stays 1000; dropped clicks never push the window forward.
        val clickTimeSinceLast = (currentClickEventTime - lastClickTime)

        // TODO: adjust the clickTimeSinceLast time, 500 default
        if (clickTimeSinceLast >= 500) {
            // Updated before the null and type checks, so even a click that only shows the toast
            // starts a new 500 ms window.
            lastClickTime = currentClickEventTime

            val intent = Intent(activity, DetailsActivity::class.java)
            // True when the click comes from a search screen, whether activity or fragment, or
            // when the caller asks for it.
            val hideSearchFlag = (activity is SearchActivity || fragment is BaseSearchFragment<*> || hideSearch)
            val type = clickedObject?.type
            if (clickedObject == null || type == null) {
                Toast.makeText(activity, "TODO: ${clickedObject?.type}", Toast.LENGTH_SHORT).show()
                return
            }
            when (type) {
                "events" -> {
                    // Events need the asset details before the target is known. A loading state is
                    // shown on the fragment if it is a BaseView, else on the activity. A new
                    // Intent is built in the callback because the target class depends on the
                    // response.
                    val viewFragment = fragment as? BaseView
                    val viewActivity = activity as? BaseView
                    val v = viewFragment ?: viewActivity
                    v?.displayLoading(true)
                    BasePresenter.getInstance().getAssetDetails(clickedObject) { assetDetails: AssetResponse?, _ ->
                        v?.displayLoading(false)
                        // A null response or missing layout counts as not live, so DetailsActivity
                        // is opened.
                        val assetIsLive = assetDetails?.layout?.isDetailsALive == true
                        val clazz = if (assetIsLive) LiveEventDetailsActivity::class.java else DetailsActivity::class.java

                        val intent = Intent(activity, clazz).apply {
                            putExtra("ARG_ASSET_ID", clickedObject.id)
                            putExtra("ARG_ASSET_NAME", clickedObject.name)
                            putExtra("ARG_ASSET_TYPE", clickedObject.type)
                            putExtra("ARG_PLAYLIST_ID", clickedObject.playlistId)
                            putExtra("ARG_HIDE_SEARCH", hideSearchFlag)
                        }

                        activity.startActivity(intent)
                    }

                }

                "movies" -> {
                    // Movies carry the playlist id along with id, name and type.
                    intent.putExtra("ARG_ASSET_ID", clickedObject.id)
                    intent.putExtra("ARG_ASSET_NAME", clickedObject.name)
                    intent.putExtra("ARG_ASSET_TYPE", clickedObject.type)
                    intent.putExtra("ARG_PLAYLIST_ID", clickedObject.playlistId)
                    intent.putExtra("ARG_HIDE_SEARCH", hideSearchFlag)

                    activity.startActivity(intent)
                }

                "series" -> {
                    // Series send no playlist or season extras.
                    intent.putExtra("ARG_ASSET_ID", clickedObject.id)
                    intent.putExtra("ARG_ASSET_NAME", clickedObject.name)
                    intent.putExtra("ARG_ASSET_TYPE", clickedObject.type)
                    intent.putExtra("ARG_HIDE_SEARCH", hideSearchFlag)

                    activity.startActivity(intent)
                }

                "episodes" -> {
                    // Episodes add the series and season ids so the details screen can place the
                    // episode.
                    intent.putExtra("ARG_ASSET_ID", clickedObject.id)
                    intent.putExtra("ARG_ASSET_NAME", clickedObject.name)
                    intent.putExtra("ARG_ASSET_TYPE", clickedObject.type)
                    intent.putExtra("ARG_ASSET_SERIES_ID", clickedObject.seriesId)
                    intent.putExtra("ARG_ASSET_SEASON_ID", (clickedObject.seasonId))
                    intent.putExtra("ARG_HIDE_SEARCH", hideSearchFlag)

                    activity.startActivity(intent)
                }

                "downloads" -> {
                    // The activity is preferred over the fragment as the player; if neither
                    // implements AppVideoFeaturesView, the click does nothing.
                    val videoFeaturesDownloadAvailable = (activity is AppVideoFeaturesView)
                    val videoFeaturesFragmentDownloadAvailable = (fragment is AppVideoFeaturesView)
                    val videoFeaturesActivity = when {
                        videoFeaturesDownloadAvailable -> activity as? AppVideoFeaturesView
                        videoFeaturesFragmentDownloadAvailable -> fragment as? AppVideoFeaturesView
                        else -> null
                    }

                    videoFeaturesActivity?.playVideoOffline(clickedObject)
                }

                "channels" -> {
                    // With a current menu option, the full overload gets the channels player
                    // layout type, a fixed -1, and a flag that is true when there is no fragment
                    // or it is the EPG; without one, only the id and seek time are passed.
                    val currentMenuOption = App.currentMenuOption
                    if (currentMenuOption != null) {
                        LivePlayerActivity.startActivity(
                            activity,
                            currentMenuOption,
                            BasePresenter.getInstance().appSettings?.playerLayouts?.channels?.type,
                            clickedObject.id,
                            seekTime,
                            -1,
                            fragment == null || fragment is EpgFragment
                        )
                    } else {
                        LivePlayerActivity.startActivity(
                            activity,
                            clickedObject.id,
                            seekTime
                        )
                    }
                }

                "navigations" ->
                    NavigationActivity.startActivity(activity, clickedObject)

                "seasons" -> {
                    intent.putExtra("ARG_ASSET_ID", clickedObject.id)
                    intent.putExtra("ARG_ASSET_NAME", clickedObject.name)
                    intent.putExtra("ARG_ASSET_TYPE", clickedObject.type)
                    intent.putExtra("ARG_ASSET_SERIES_ID", clickedObject.seriesId)
                    // For a season the clicked item's own id is the season id, turned into a
                    // String by concatenation.
                    intent.putExtra("ARG_ASSET_SEASON_ID", "" + clickedObject.id)
                    intent.putExtra("ARG_HIDE_SEARCH", hideSearchFlag)

                    activity.startActivity(intent)
                }

                // TODO: also let's see if we concat the events
                else -> Toast.makeText(activity, "TODO: ${clickedObject.type}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Looks up the first menu item whose optionType is "search" and passes it to SearchActivity
     * wrapped with Parcels; without one, the search screen opens with no menu option extra.
     */
    @JvmStatic
    fun showSearchView(context: Context?) {
        if (context == null) return

        val menuOption = MenuUtils.getInstance()?.menu?.items?.find { (it as Options).optionType == "search" } as Options?
        val intent = Intent(context, SearchActivity::class.java)

        if (menuOption != null) {
            intent.putExtra("ARG_SEARCH_MENU_OPTION", Parcels.wrap(menuOption))
        }

        context.startActivity(intent)
    }

    /**
     * Checks only the TYPE_WIFI entry; a connection still being set up counts as connected, and a
     * missing service or entry gives false.
     */
    @JvmStatic
    @JvmOverloads
    fun isConnectedToWifi(app: Application = App.getInstance()): Boolean {
        val connectivityManager = app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo = connectivityManager?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

        return networkInfo?.isConnectedOrConnecting ?: false
    }

    @JvmStatic
    @JvmOverloads
    fun hasInternet(app: Application = App.getInstance()): Boolean {
        val connectivityManager = app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val wifiInfo = connectivityManager?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val mobileInfo = connectivityManager?.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

        return wifiInfo?.isConnectedOrConnecting == true || mobileInfo?.isConnectedOrConnecting == true
    }

    /**
     * The auto-play flag is separate and is not affected by preventSwapPinStateOnce.
     */
    @JvmStatic
    fun hasInsertedParentalPinForAutoPlay(): Boolean {
        return pinInsertedForAutoPlay
    }

    @JvmStatic
    fun setHasInsertedParentalPinForAutoPlay(hasInsertedParentalPin: Boolean) {
        pinInsertedForAutoPlay = hasInsertedParentalPin
    }

    @JvmStatic
    fun hasInsertedParentalPin(): Boolean {
        return pinInserted
    }

    /**
     * Example: after setPreventFromSwapHasInsertedParentalPinStateOnce(true), a call with false is
     * ignored and only clears the guard; the next call with false then sets pinInserted.
     */
    @JvmStatic
    fun setHasInsertedParentalPin(hasInsertedParentalPin: Boolean) {
        if (!preventSwapPinStateOnce) {
            pinInserted = hasInsertedParentalPin
        } else {
            preventSwapPinStateOnce = false
        }
    }

    @JvmStatic
    fun setPreventFromSwapHasInsertedParentalPinStateOnce(preventFromSwapHasInsertedParentalPinStateOnce: Boolean) {
        preventSwapPinStateOnce = preventFromSwapHasInsertedParentalPinStateOnce
    }

    /**
     * Shows either a plain color or a background image. Tablets use horizontal image URLs and
     * phones vertical ones. The menu option's image wins over the presenter's, and the color is
     * used when neither gives a URL.
     */
    @JvmStatic
    @JvmOverloads
    fun setBackground(
        container: View?,
        imageView: ImageView?,
        presenter: BasePresenter,
        menuOption: Options?,
        overrideFromMenu: Boolean = false,
        isTablet: Boolean = App.isTablet,
    ) {
        val color = presenter.getBackgroundColor()
        // Without an image setting or a menu override, the image view is hidden and only the color
        // is applied.
        if (!presenter.isBackgroundImage && !overrideFromMenu) {
            imageView?.visibility = View.INVISIBLE
            container?.setBackgroundColor(color)
        } else {

            var imageUrl = if (isTablet) {
                try {
                    menuOption?.background?.horizontalImage?.urlHorizontal
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                try {
                    menuOption?.background?.verticalImage?.urlVertical
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            Log.d("imageUrl", "$imageUrl")
            Log.d("color", "$color")
            // A null or empty URL from the menu option falls back to the presenter's default
            // background.
            if (imageUrl.isNullOrEmpty()) {
                imageUrl = if (isTablet) {
                    try {
                        presenter.getBackground()?.horizontalImage?.urlHorizontal
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    try {
                        presenter.getBackground()?.verticalImage?.urlVertical
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }

            // Still no URL, so the code uses the same color-only path as above.
            if (imageUrl.isNullOrEmpty()) {
                imageView?.visibility = View.INVISIBLE
                container?.setBackgroundColor(color)
            } else {
                imageView?.visibility = View.VISIBLE
                // The background color serves as the placeholder while the image loads.
                ImageUtils.setImageWithDrawablePlaceholder(
                    imageView,
                    imageUrl,
                    ColorDrawable(color)
                )
            }
        }
    }

    /**
     * Asks Play for an in-app review. If the request fails, the store page opens instead. After a
     * successful request, the flow is launched only when the context is an Activity. A flow that
     * fails or ends within 1000 ms also opens the store.
     */
    @JvmStatic
    fun rateApp(context: Context?) {
        if (context == null) return

        val startStore = Runnable {
            startRateOnStore(context)
        }

        val manager: ReviewManager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                if (context is Activity) {
                    val startOfFlow = System.currentTimeMillis()
                    val flow = manager.launchReviewFlow(context, reviewInfo)
                    // A flow that ends almost at once means no review dialog was shown
                    flow.addOnCompleteListener {
                        // Example: a flow that completes 300 ms after launch is taken as no dialog
                        // shown, so the store opens.
                        if ((System.currentTimeMillis() - startOfFlow) <= 1000 || !it.isSuccessful) {
                            startStore.run()
                        }
                    }
                }
            } else {
                startStore.run()
            }
        }
    }

    /**
     * Tries the market scheme first; if no app can handle it, the https store page is opened.
     */
    private fun startRateOnStore(context: Context) {
        try {
            context.startActivity(rateIntentForUrl(context, "market://details"))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(rateIntentForUrl(context, "https://play.google.com/store/apps/details"))
        }
    }

    /**
     * Builds "<url>?id=<package>". NO_HISTORY keeps the store out of the back stack, while
     * NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
     */
    private fun rateIntentForUrl(context: Context, url: String?): Intent {
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                String.format("%s?id=%s", url, context.packageName)
            )
        )
        val flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        intent.addFlags(flags)
        return intent
    }

    /**
     * Rounds the float result; a null context gives 0.
     */
    @JvmStatic
    fun convertDpToPixel(dp: Int, context: Context?): Int {
        return context?.let { convertDpToPixel(dp.toFloat(), context).roundToInt() } ?: 0
    }

    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context?): Float {
        val resources = context?.resources ?: return 0f
        val metrics = resources.displayMetrics
        // The scale is densityDpi over 160; for example, 16 dp at 480 dpi gives 16 × 3 = 48 px.
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * The output pattern is loaded through BasePresenter under the key from the date_formatter
     * resource. A NullPointerException falls back to "yyyy/MM/dd". The input must match
     * "yyyy-MM-dd'T'HH:mm:ssZ", and a ParseException gives an empty string.
     */
    @JvmStatic
    fun formattedDate(date: String?): String {
        if (date == null) return ""

        var formatterString = ""
        try {
            formatterString = BasePresenter.getInstance()
                .loadString(App.getInstance().applicationContext.getString(R.string.date_formatter))
                ?: ""
        } catch (e: NullPointerException) {
            e.printStackTrace()
            formatterString = "yyyy/MM/dd"
        }

        return try {
            val f1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val d1 = f1.parse(date)

            val f2 = SimpleDateFormat(formatterString)
            f2.format(d1)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Restarts from the package's launch intent, clearing the existing task; if there is no launch
     * intent, an AppCompatActivity context is only finished.
     */
    @JvmStatic
    fun restartApp(context: Context?) {
        if (context == null || context.getPackageManager() == null) {
            return
        }
        val intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
        if (intent != null) {
            // CLEAR_TASK drops the current activities so the launcher activity starts fresh; it
            // only works together with NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        } else {
            if (context is AppCompatActivity) {
                (context as? AppCompatActivity)?.finish()
            }
        }
    }

    /**
     * Reads the system ACCELEROMETER_ROTATION setting with 0 as the default, so only a stored
     * value of 1 counts as enabled.
     */
    @JvmStatic
    fun isAutoRotationEnabled(): Boolean {
        val autoRotationOn = Settings.System.getInt(
            App.getInstance().context.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION, 0
        )
        return (autoRotationOn == 1)
    }

    /**
     * Example: "3.4.5-rc" gives "3.4.5"; null when no x.y.z part is found.
     */
    @JvmStatic
    @JvmOverloads
    fun getVersionWithoutSuffix(version: String = BuildConfig.VERSION_NAME): String? {
        return VERSION_REGEX.find(version)?.value
    }

    /**
     * The configured playStoreUrl is used only when getPackageName returns an empty string.
     * Otherwise the market scheme is tried first, and the https page is opened when startActivity
     * throws ActivityNotFoundException. A null context does nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun openPlayStore(
        context: Context?,
        app: Application = App.getInstance(),
        playStoreUrl: String = LocalConfigUtils.getPlayStoreUrl(app),
    ) {
        fun openIntent(context: Context?, url: String?) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context?.startActivity(intent)
        }

        val appPackageName = getPackageName(app)
        if (appPackageName.isEmpty()) {
            openIntent(context, playStoreUrl)
        } else {
            try {
                openIntent(context, "market://details?id=$appPackageName")
            } catch (_: ActivityNotFoundException) {
                openIntent(context, "https://play.google.com/store/apps/details?id=$appPackageName")
            }
        }
    }

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, so call this
     * during setup; a null activity gives a null launcher.
     */
    @JvmStatic
    fun createLoginLauncher(activity: ComponentActivity?, callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent>? {
        return activity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            callback(result)
        }
    }

    /**
     * Returns the click debounce and all three pin flags to their starting values.
     */
    fun reset() {
        lastClickTime = 0L
        pinInserted = false
        pinInsertedForAutoPlay = false
        preventSwapPinStateOnce = false
    }
}
