package uk.brinerix.template.mvp.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.runBlocking

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.BaseCastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.CastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadHandler
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.repositories.local.DownloadsRepository
import uk.brinerix.template.repositories.local.PlayerViewDataRepository
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView

/**
 * Base of the app's activities. It sets up the toolbar, and the video features an activity asks
 * for: casting (setupCastView) and downloads (setupDownloadView). It also tells the activity when
 * the signed-in account changed while it was in the background (onAccountChanged).
 */
abstract class BaseActivity : AppCompatActivity(), AppVideoFeaturesView {

    private var activityCastSettings: CastSettings? = null
    private var activityDownloadHandler: DownloadHandler? = null

    /** The casting of this activity; null when casting is off or unavailable. */
    var castHandler: CastHandler? = null
        private set

    override var mPopupWindow: PopupWindow = PopupWindow()
    override var showDownloadErrorPopup: Boolean = false
    override var loading: Boolean = false
    override var recyclerViewSelected: RecyclerView? = null
    override var itemSelected: PlaylistItemData? = null

    override val viewActivity: Activity
        get() = this

    /** The session the activity last showed, to notice a sign-in or sign-out made elsewhere. */
    private var shownAccountToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shownAccountToken = BasePresenter.getInstance().accountToken
    }

    override fun onResume() {
        super.onResume()
        val presenter = BasePresenter.getInstance()
        if (presenter.accountToken != shownAccountToken) {
            shownAccountToken = presenter.accountToken
            onAccountChanged(presenter.account)
        }
    }

    override fun onDestroy() {
        activityDownloadHandler?.onDestroy()
        activityDownloadHandler = null
        castHandler?.release()
        super.onDestroy()
    }

    /** Called on resume when the user signed in, out or switched account since the last time. */
    open fun onAccountChanged(account: AccountInfoResponse.AccountData?) {}

    override fun getViewContext(): Context = this

    // region toolbar
    /** Makes the toolbar the action bar, with the up arrow that goes back. */
    fun setupActionBar(toolBar: Toolbar?) {
        if (toolBar == null) return
        setSupportActionBar(toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Names the toolbar for accessibility and UI tests: the toolbar and its title text, or its
     * logo image when onLogo is true.
     */
    fun setToolbarContentDescription(toolbar: Toolbar?, contentDescription: String?, onLogo: Boolean) {
        if (toolbar == null) return
        toolbar.contentDescription = contentDescription
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if ((onLogo && child is ImageView) || (!onLogo && child is TextView)) child.contentDescription = contentDescription
        }
    }

    @JvmName("setToolbarContentDescriptionOn")
    fun Toolbar?.setToolbarContentDescription(contentDescription: String?, onLogo: Boolean) =
        setToolbarContentDescription(this, contentDescription, onLogo)
    // endregion

    // region casting
    /** Starts casting for this activity with these settings (CastSettings.disabled... for none). */
    fun setupCastView(castSettings: CastSettings) {
        activityCastSettings = castSettings
        castHandler = BaseCastHandler.createCastHandler(this, this)
    }

    override fun getCastSettings(): CastSettings = activityCastSettings ?: super<AppVideoFeaturesView>.getCastSettings()

    @get:JvmName("castSessionAvailableValue")
    val isCastSessionAvailable: Boolean
        get() = castHandler?.isCastSessionAvailable() == true

    fun isCastSessionAvailable(): Boolean = isCastSessionAvailable

    /** Sends the video to the cast device; false when there is no cast session. */
    fun castVideo(playVideoParams: PlayVideoParams?): Boolean {
        val handler = castHandler ?: return false
        if (playVideoParams == null || !handler.isCastSessionAvailable()) return false
        handler.castVideo(true, playVideoParams)
        return true
    }

    /** The full-screen remote of the cast session. */
    fun showExpandedController() {
        castHandler?.showExpandedController()
    }

    override fun onCastError() {
        castHandler?.onCastError()
    }
    // endregion

    // region downloads and playback
    /** Lets this activity download videos with these settings. */
    /** The view whose lists show the downloads (a screen hosting them in a fragment names the fragment). */
    open val videoFeaturesView: AppVideoFeaturesView?
        get() = this

    fun setupDownloadView(downloadSettings: DownloadSettings) {
        activityDownloadHandler = DownloadHandler(this, downloadSettings).apply { addDownloadStatesListener(DownloadsRepository.getInstance()) }
    }

    override fun getDownloadSettings(): DownloadSettings =
        activityDownloadHandler?.downloadSettings ?: super<AppVideoFeaturesView>.getDownloadSettings()

    override fun getDownloadHandler(): DownloadHandler? = activityDownloadHandler

    /** A Wi-Fi-only setting keeps downloads to Wi-Fi. */
    override fun isNetworkAvailableToDownloads(): Boolean =
        super<AppVideoFeaturesView>.isNetworkAvailableToDownloads() &&
            (!SharedPreferencesUtils.isWifiOnly() || AppUtils.isConnectedToWifi())

    /** Removes a downloaded video from the device. */
    fun deleteVideo(playlistItemData: PlaylistItemData) {
        deleteVideoFromRecyclerView(null, playlistItemData) {}
    }

    /** Stored before it returns, so the player started next finds it. */
    override fun storePlayerViewData(playerViewData: PlayerViewData) {
        runBlocking { PlayerViewDataRepository.getInstance(this@BaseActivity).insertViewData(playerViewData) }
    }
    // endregion
}

/** Shows the server's background (image or colour) behind the activity's content. */
fun BaseActivity.setBackground(presenter: BasePresenter, imageView: ImageView?) {
    val content = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
    AppUtils.setBackground(content, imageView, presenter, null)
}
