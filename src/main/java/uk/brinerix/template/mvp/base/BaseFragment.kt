package uk.brinerix.template.mvp.base

import android.app.Activity
import android.content.Context
import android.widget.PopupWindow

import androidx.fragment.app.Fragment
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
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.repositories.local.DownloadsRepository
import uk.brinerix.template.repositories.local.PlayerViewDataRepository
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView

/**
 * Base of the app's fragments, with the video features of the screen (casting, downloads) and a
 * call when the signed-in account changed while the fragment was in the background.
 */
abstract class BaseFragment : Fragment(), AppVideoFeaturesView {

    private var fragmentCastSettings: CastSettings? = null
    private var fragmentDownloadHandler: DownloadHandler? = null

    /** The casting of this screen; null when casting is off or unavailable. */
    var castHandler: CastHandler? = null
        private set

    override var mPopupWindow: PopupWindow = PopupWindow()
    override var showDownloadErrorPopup: Boolean = false
    override var loading: Boolean = false
    override var recyclerViewSelected: RecyclerView? = null
    override var itemSelected: PlaylistItemData? = null

    override val viewActivity: Activity?
        get() = activity

    /** The menu option this screen shows, when it shows one. */
    var menuOptions: Options? = null

    override fun getViewContext(): Context? = context

    /** The session the screen last showed, to notice a sign-in or sign-out made elsewhere. */
    private var shownAccountToken: String? = BasePresenter.getInstance().accountToken

    /**
     * Whether the parental PIN the user entered is forgotten when a screen resumes. It holds for
     * the app, so a screen can set it as it goes away; one that leaves for its own full-screen
     * player clears it, to keep the PIN for its return.
     */
    fun setResetHasInsertedParentalPinOnResume(reset: Boolean) {
        resetHasInsertedParentalPinOnResume = reset
    }

    override fun onResume() {
        super.onResume()
        if (resetHasInsertedParentalPinOnResume) AppUtils.setHasInsertedParentalPin(false)
        val presenter = BasePresenter.getInstance()
        if (presenter.accountToken != shownAccountToken) {
            shownAccountToken = presenter.accountToken
            onAccountChanged(presenter.account)
        }
    }

    /** Called on resume when the user signed in, out or switched account since the last time. */
    open fun onAccountChanged(account: AccountInfoResponse.AccountData?) {}

    /** Starts casting for this screen with these settings. */
    fun setupCastView(castSettings: CastSettings) {
        fragmentCastSettings = castSettings
        castHandler = BaseCastHandler.createCastHandler(this, context)
    }

    override fun getCastSettings(): CastSettings = fragmentCastSettings ?: super<AppVideoFeaturesView>.getCastSettings()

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

    /** Lets this screen download videos with these settings. */
    fun setupDownloadView(downloadSettings: DownloadSettings) {
        fragmentDownloadHandler = DownloadHandler(this, downloadSettings).apply { addDownloadStatesListener(DownloadsRepository.getInstance()) }
    }

    override fun getDownloadSettings(): DownloadSettings =
        fragmentDownloadHandler?.downloadSettings ?: super<AppVideoFeaturesView>.getDownloadSettings()

    override fun getDownloadHandler(): DownloadHandler? = fragmentDownloadHandler

    /** A Wi-Fi-only setting keeps downloads to Wi-Fi. */
    override fun isNetworkAvailableToDownloads(): Boolean =
        super<AppVideoFeaturesView>.isNetworkAvailableToDownloads() &&
            (!SharedPreferencesUtils.isWifiOnly() || AppUtils.isConnectedToWifi())

    override fun storePlayerViewData(playerViewData: PlayerViewData) {
        val context = context ?: return
        runBlocking { PlayerViewDataRepository.getInstance(context).insertViewData(playerViewData) }
    }

    override fun onDestroy() {
        fragmentDownloadHandler?.onDestroy()
        castHandler?.release()
        super.onDestroy()
    }

    companion object {
        private var resetHasInsertedParentalPinOnResume = false
    }
}
