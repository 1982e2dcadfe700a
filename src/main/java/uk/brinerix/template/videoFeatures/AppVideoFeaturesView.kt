/*
 * Lets any screen that implements it run the download and offline-playback workflows through
 * default methods. These methods read the screen's downloadHandler and the presenter, record the
 * selected list and item, toggle loading and replace mPopupWindow as they go. Offline playback and
 * the download-actions menu both check the licence first and renew it when it has expired. A
 * download starts only after requestParentalControlPin allows the item. The start, pause, resume
 * and dismiss popup callbacks forward to the handler, so a screen supplies state while the logic
 * stays shared.
 */
package uk.brinerix.template.videoFeatures

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.extensions.getContentsData
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.PopupUtils

/**
 * A screen of the app with the video features: it casts, downloads and plays downloads, behind
 * the parental PIN. The screen keeps the state (the popup it shows, the item picked in a
 * downloads list); the workflows are the defaults here, run on the screen's DownloadHandler.
 */
interface AppVideoFeaturesView : VideoFeaturesView, PopupUtils.DownloadPopupCallbacks {

    /** A holder of a downloads list that can show the licence renewal of its item. */
    interface DownloadViewHolder {
        /**
         * Null when the holder shows no item; findViewHolderOnDownloadsList skips such holders.
         */
        val playlistItemData: PlaylistItemData?
        fun renewLicense(playlistItemData: PlaylistItemData?, showLoading: Boolean)
    }

    /** The popup the screen shows for downloads; a new, unshown one when there is none. */
    var mPopupWindow: PopupWindow

    /** Whether a failed download may show its error popup. */
    var showDownloadErrorPopup: Boolean

    /** The screen shows its loading state while a licence or PIN is checked. */
    var loading: Boolean

    /** The downloads list and item the user opened the download actions for. */
    var recyclerViewSelected: RecyclerView?
    var itemSelected: PlaylistItemData?

    val viewActivity: Activity?

    val isWifiConnected: Boolean
        get() = AppUtils.isConnectedToWifi()

    /** The downloads kept on the device, as last counted by countNumberOfDownloads. */
    val numberOfDownloads: Int
        get() = downloadHandler?.numberOfDownloads ?: 0

    /** Keeps what the player is to play; the player screen reads it when it starts. */
    fun storePlayerViewData(playerViewData: PlayerViewData)

    /**
     * Plays a downloaded asset in the offline player, or with showDetails opens its offline
     * details. An expired licence is renewed first; the video does not play without one.
     */
    fun playVideoOffline(contents: Contents, showDetails: Boolean = false) {
        // Read once. When it is null, the details screen cannot open and the error toasts are
        // skipped.
        val context = viewContext
        // play takes a Boolean so that the details lambda and the player action share one type;
        // the details lambda ignores it. Details need a context, so with no context the player
        // action is used even when showDetails is set.
        val play = if (showDetails && context != null) { _: Boolean -> DetailsOfflineActivity.startActivity(context, contents) }
        else OpenOfflinePlayerAction(contents, this) {
            // Passed to the player action, which decides when to call it. It shows the localized
            // stream-error text when there is a context.
            context?.showToast(presenter.loadString(context.getString(R.string.player_stream_error_key)))
        }
        val handler = downloadHandler
        when {
            // With no handler there is no licence to check, so the asset plays directly.
            handler == null || handler.isLicenseActive(contents) -> play(true)
            else -> {
                // loading covers the renewal and is cleared in its callback, whatever the result.
                loading = true
                handler.renewLicense(contents) { renewed ->
                    loading = false
                    // If renewal fails and a list is selected, RenewLicenseAction is run on that
                    // list with false. If no list is selected, the stream-error toast is shown
                    // instead.
                    if (renewed) play(true) else recyclerViewSelected?.let { RenewLicenseAction(this, it, contents)(false) }
                        ?: context?.showToast(presenter.loadString(context.getString(R.string.player_stream_error_key)))
                }
            }
        }
    }

    /** Opens the offline details of a tapped item of a downloads list, selected as its actions select it. */
    fun playVideo(videoParams: VideoParams) {
        // Only items that carry Contents respond. itemSelected is set first so that later delete
        // or renew actions know which row is meant.
        videoParams.getContentsData()?.let { itemSelected = it; playVideoOffline(it, true) }
    }

    /**
     * The actions on a download of a list: renew its licence when it expired, else delete it.
     */
    fun showDownloadsPopupMenu(recyclerView: RecyclerView, item: PlaylistItemData, view: View) {
        // Stored before any branch so the renewal and delete callbacks, and
        // handleDownloadStateChange later, work on this list and item.
        recyclerViewSelected = recyclerView
        itemSelected = item
        val handler = downloadHandler
        // Renewal is offered only for a finished download whose licence is inactive. An unfinished
        // or licensed item, or a missing handler, leads to the delete popup instead.
        if (handler != null && item.isDownloadFinished && !handler.isLicenseActive(item)) {
            // This method does not clear loading after the renewal; the callback passes the result
            // straight to RenewLicenseAction.
            loading = true
            handler.renewLicense(item) { renewed -> RenewLicenseAction(this, recyclerView, item)(renewed) }
        } else if (!mPopupWindow.isShowing) {
            mPopupWindow = PopupUtils.displayDownloadDeletePopup(viewContext, item.name, PopupUtils.DeletePopupType.SINGLE) {
                // The delete runs through DeleteVideoWithCallback for this list, with nothing to
                // do afterwards.
                DeleteVideoWithCallback(this, recyclerView)(item) {}
            }
        }
    }

    fun onSelectItem(item: PlaylistItemData) {
        itemSelected = item
    }

    fun onUnSelectItem(item: PlaylistItemData) {
        // Unselecting any other item leaves the current selection as it is.
        if (itemSelected?.isSameItemId(item) == true) itemSelected = null
    }

    /** Removes the download from the device and its row from the list, then runs onDeleted. */
    fun deleteVideoFromRecyclerView(recyclerView: RecyclerView?, item: PlaylistItemData?, onDeleted: () -> Unit) {
        if (item != null) {
            // Without a handler nothing is removed from the device, yet the selection is still
            // cleared and the list refreshed.
            downloadHandler?.deleteDownload(item)
            if (itemSelected?.isSameItemId(item) == true) itemSelected = null
        }
        // The whole list is refreshed; no row position is worked out here.
        recyclerView?.adapter?.notifyDataSetChanged()
        // Runs even when item is null, so the caller's continuation always runs.
        onDeleted()
    }

    fun countNumberOfDownloads(onCounted: () -> Unit) {
        // The default calls back at once. numberOfDownloads reads its count from the handler.
        onCounted()
    }

    /**
     * Asks for the parental PIN when the item's age rating is above the account's parental
     * setting (or has no rating for its country), and checks it with the server. onResult gets
     * true when the item may be used, or false and the reason.
     */
    fun requestParentalControlPin(item: PlaylistItemData?, onResult: (Boolean, String?) -> Unit) {
        // Read once so the popup and server callbacks below all use the same presenter.
        val presenter = presenter
        val contents = item.getContentsData()
        // The item passes without a popup when controls are off, when a PIN has already been
        // accepted (the flag is set on success below), or when the item has no Contents to rate.
        if (!presenter.hasParentalControlsActive() || AppUtils.hasInsertedParentalPin() || contents == null) {
            onResult(true, null)
            return
        }
        val setting = presenter.userInfo.parentalControls.setting
        // Only the rating for the setting's country counts. For example, with a GB setting of
        // level 12, a GB rating of 12 passes, a rating of 16 asks for the PIN, and a missing GB
        // rating also asks.
        val rating = contents.ageRating?.firstOrNull { it.countryCode == setting.countryCode }
        if (rating != null && rating.level <= setting.level) {
            onResult(true, null)
            return
        }
        // Without a context no popup can show, so the item is refused with no message.
        val context = viewContext ?: return onResult(false, null)
        mPopupWindow = PopupUtils.displayInsertPinPopup(
            context,
            presenter.loadString(context.getString(R.string.insert_pin_key)),
            presenter.loadString(context.getString(R.string.pin_key)),
            presenter.loadString(context.getString(R.string.confirm)),
            presenter.loadString(context.getString(R.string.cancel)),
            presenter.loadString(context.getString(R.string.pin_length_wrong_key)),
            object : PopupUtils.ParentalPinPopupCallbacks {
                override fun onPinInserted(pin: String?) {
                    loading = true
                    // Checks the PIN against the selected profile's token, or the account token
                    // when no profile is selected.
                    presenter.crmRepository.checkParentalPin(
                        presenter.authToken, presenter.appLanguage, presenter.selectedProfile?.token ?: presenter.accountToken, "android", pin
                    )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(object : CompletableObserver {
                            override fun onSubscribe(d: Disposable) {
                                presenter.addDisposable(d)
                            }

                            override fun onComplete() {
                                loading = false
                                // Recorded so that later calls skip the popup through the first
                                // check of this method.
                                AppUtils.setHasInsertedParentalPin(true)
                                onResult(true, null)
                            }

                            override fun onError(e: Throwable) {
                                loading = false
                                // When the presenter handles the error as ending the session,
                                // onResult is never called.
                                if (presenter.handleNonRecoverableSessionError(e)) return
                                // Any other error refuses the item with the server's description,
                                // or a default text when there is none.
                                onResult(false, ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault())
                            }
                        })
                }

                override fun onPopupDismiss() {
                    // A dismissal reports refusal without a message.
                    onResult(false, null)
                }
            },
            null
        )
    }

    fun downloadAllVideos(playlist: PlaylistData<*>, onItem: (PlaylistItemData) -> Unit, onNetworkCheck: (Boolean) -> Unit) {
        // Delegates fully; without a handler neither callback runs.
        downloadHandler?.downloadAllVideos(playlist, onItem, onNetworkCheck)
    }

    /** Shows the new state of a download in the list it belongs to. */
    fun handleDownloadStateChange(item: PlaylistItemData) {
        // Refreshes the whole selected list whatever the item is. If no list has been selected,
        // nothing is refreshed.
        recyclerViewSelected?.adapter?.notifyDataSetChanged()
    }

    /** Runs onFound with the list holder that shows the item, when it is on screen. */
    fun findViewHolderOnDownloadsList(recyclerView: RecyclerView, item: PlaylistItemData?, onFound: (DownloadViewHolder) -> Unit) {
        for (i in 0 until recyclerView.childCount) {
            // Only attached children are checked. An item scrolled off screen finds no holder, and
            // onFound is not called.
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? DownloadViewHolder ?: continue
            val holderItem = holder.playlistItemData ?: continue
            // A null item matches nothing. The first matching holder ends the search.
            if (item != null && holderItem.isSameItemId(item)) {
                onFound(holder)
                return
            }
        }
    }

    /**
     * The download button of an asset: starts the download after the parental PIN, or shows the
     * actions of a download under way.
     */
    fun handleDownloadButtonClick(contents: Contents) {
        // A download that is not queued or has failed first needs the PIN check. Any other state
        // shows the download popup's actions.
        if (contents.isDownloadNotQueued || contents.isDownloadError) {
            // Captured now and passed to the retry action together with the PIN outcome.
            val wasInError = contents.isDownloadError
            requestParentalControlPin(contents) { authorized, message ->
                DownloadWithRetryAction(this, contents, wasInError)(authorized, message)
            }
        } else {
            DownloadPopupAction(this, contents)(true)
        }
    }

    override fun onStartDownload(playlistItemData: PlaylistItemData) {
        val contents = playlistItemData.getContentsData()
        if (contents != null) {
            // Starting from the popup skips the PIN check by passing authorized as true.
            DownloadWithRetryAction(this, contents, contents.isDownloadError)(true, null)
        } else {
            // An item without Contents goes straight to the handler with an empty completion.
            downloadHandler?.downloadVideo(playlistItemData) {}
        }
    }

    override fun onPauseDownload(playlistItemData: PlaylistItemData) {
        downloadHandler?.pauseDownload(playlistItemData)
    }

    override fun onResumeDownload(playlistItemData: PlaylistItemData) {
        downloadHandler?.resumeDownload(playlistItemData)
    }

    override fun onPopupDismiss() {
        // Any popup's dismissal ends the loading state, whichever workflow set it.
        loading = false
    }
}

/** The app-wide presenter, for the download workflows (a screen's own presenter takes precedence). */
internal val AppVideoFeaturesView.presenter: BasePresenter
    get() = BasePresenter.getInstance()
