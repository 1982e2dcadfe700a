/*
 * Coordinates one screen's downloads between its playlist items, an engine shared app-wide and the
 * network. downloadVideo and resumeDownload mark an item, then either park it in the shared
 * waitingForNetwork map or call start. start fetches fresh VideoData on the main dispatcher and
 * hands its URL and licence expiry to the engine. Engine reports come back through onEngineChange,
 * which finds the item by key in items, updates it and tells listeners and the view.
 * onNetworkConnectionChange restarts waiting items and resumes or pauses engine downloads;
 * onDestroy detaches both listeners and cancels pending fetches.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import android.content.Context
import com.brightcove.player.download.DownloadEngine
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import uk.brinerix.multiplayerview.data.models.ContainerPlaylistItemData
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData.DownloadState
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionObserver
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler.BaseVideoFeatureHandler
import uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler.VideoFeatureHandler

/**
 * Runs the downloads of one screen: fetches each item's VideoData (stream and licence expiry)
 * through MultiPlayerViewSettings.videoDataApi, has the download engine copy the stream to app
 * storage, keeps the items' download state up to date and tells the listeners (and the screen, when
 * it is a DownloadStatesListener). Downloads wait while the screen says the network may not be used
 * for them, and go on when it may again.
 */
class DownloadHandler(
    private val downloadView: DownloadView,
    val downloadSettings: DownloadSettings
) : BaseVideoFeatureHandler(downloadView),
    VideoFeatureHandler<PlaylistData<PlaylistItemData>, PlaylistItemData>,
    NetworkConnectionListener {

    /**
     * Falls back to the app context when the view has none. MultiPlayerViewSettings.app throws if
     * neither initialize nor attachContext has run.
     */
    private val appContext: Context = (downloadView.viewContext ?: MultiPlayerViewSettings.app.getContext()).applicationContext
    /**
     * The engine is shared by every handler with the same application context, so it holds
     * downloads queued from other screens too.
     */
    private val engine = engine(appContext)
    private val observer = NetworkConnectionObserver(appContext)
    /**
     * SupervisorJob keeps one failed fetch from cancelling the others. Main makes start and
     * renewLicense touch items and listeners on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Items by download key, so engine reports can be mapped back to the object whose state is
     * shown; only items this handler has touched get updated.
     */
    private val items = LinkedHashMap<String, PlaylistItemData>()
    /**
     * Keys whose first DOWNLOADING report has already gone out as a started event; later reports
     * become progress events.
     */
    private val started = HashSet<String>()
    private val listeners = LinkedHashSet<DownloadStatesListener<PlaylistItemData>>()

    private val engineListener = DownloadEngine.Listener { download -> onEngineChange(download) }

    init {
        engine.addListener(engineListener)
        // This handler is the observer's only listener, so this also registers the system network
        // callback.
        observer.addListener(this)
    }

    /** The connection now. */
    val networkConnection: NetworkConnectionObserver.NetworkConnection?
        get() = observer.networkConnection

    /** The downloads kept on the device, finished or not. */
    val numberOfDownloads: Int
        get() = engine.getAll().size

    fun addDownloadStatesListener(listener: DownloadStatesListener<PlaylistItemData>) { listeners.add(listener) }

    fun removeDownloadStatesListener(listener: DownloadStatesListener<PlaylistItemData>) { listeners.remove(listener) }

    /**
     * Queues the item's download. onNetworkCheck gets false when the network may not be used now
     * (the download then waits for it) and true when the download starts.
     */
    fun downloadVideo(item: PlaylistItemData, onNetworkCheck: (Boolean) -> Unit) {
        // An item without a key (null id) is ignored, and onNetworkCheck is not called.
        val key = keyOf(item) ?: return
        items[key] = item
        // Resets progress and the pause flag, so a re-queued item shows 0 until the engine
        // reports.
        item.updateDownloadState(DownloadState.PENDING, 0.0, false)
        notify { it.onDownloadRequested(item) }
        // A waiting item fetches nothing now; onNetworkConnectionChange starts it later.
        if (!downloadView.isNetworkAvailableToDownloads) {
            waitingForNetwork[key] = item
            onNetworkCheck(false)
            return
        }
        onNetworkCheck(true)
        start(key, item)
    }

    /** Every item of the playlist, one download each; onItem gets each item as it is queued. */
    fun downloadAllVideos(playlist: PlaylistData<*>, onItem: (PlaylistItemData) -> Unit, onNetworkCheck: (Boolean) -> Unit) {
        // Only items never queued or failed are taken, so running and finished downloads are not
        // restarted.
        val all = playlist.items.filterNotNull().filter { it.isDownloadNotQueued || it.isDownloadError }
        // Per-item network answers are discarded; one overall check is reported after the loop.
        all.forEach { item -> downloadVideo(item) { }; onItem(item) }
        onNetworkCheck(downloadView.isNetworkAvailableToDownloads)
    }

    fun pauseDownload(item: PlaylistItemData) {
        val key = keyOf(item) ?: return
        items[key] = item
        item.isUserPaused = true
        // An item still waiting for the network has nothing in the engine, so its PAUSED state is
        // set here; otherwise the engine's PAUSED report sets it through onEngineChange.
        if (waitingForNetwork.remove(key) != null) setState(item, DownloadState.PAUSED, item.downloadProgress)
        engine.pause(key)
    }

    fun resumeDownload(item: PlaylistItemData) {
        val key = keyOf(item) ?: return
        items[key] = item
        // Cleared first, so an engine-paused download counts as resumable once the network
        // returns.
        item.isUserPaused = false
        if (!downloadView.isNetworkAvailableToDownloads) {
            waitingForNetwork[key] = item
            setState(item, DownloadState.PENDING, item.downloadProgress)
            return
        }
        // An engine entry is resumed. An item without one, such as one that waited or was deleted,
        // goes through the full fetch in start.
        if (engine.get(key) != null) engine.resume(key) else start(key, item)
    }

    /** Removes the copy and its data; a download still running is cancelled first. */
    fun deleteDownload(item: PlaylistItemData) {
        val key = keyOf(item) ?: return
        // Read before the state is reset below, which would otherwise make every delete look like
        // a download that was not running.
        val wasRunning = item.isDownloadInProgress
        waitingForNetwork.remove(key)
        engine.delete(key)
        items.remove(key)
        started.remove(key)
        item.updateDownloadState(DownloadState.NOT_QUEUED, 0.0, false)
        // Listeners hear canceled (only for a running download), then deleted, then the VideoData
        // to drop, in that order.
        if (wasRunning) notify { it.onDownloadCanceled(item) }
        notify { it.onDownloadDeleted(item) }
        notify { it.onDownloadRemoveData(item.videoData) }
    }

    /** Puts the engine's state of the item's download (if any) on the item. */
    fun restoreDownloadState(item: PlaylistItemData) {
        val key = keyOf(item) ?: return
        val download = engine.get(key) ?: return
        items[key] = item
        // Keeps the item's own pause flag, since the engine status cannot tell a user pause from a
        // network pause.
        item.updateDownloadState(stateOf(download.status), download.progress, item.isUserPaused)
    }

    /** A finished download whose licence has not expired. */
    fun isLicenseActive(item: PlaylistItemData): Boolean {
        val key = keyOf(item) ?: return false
        // A download still running or failed is not active, even if its licence has not expired.
        return engine.get(key)?.status == DownloadEngine.Status.COMPLETED && !engine.isLicenseExpired(key)
    }

    /**
     * Asks the server for the item's VideoData again and keeps the licence expiry it gives;
     * onResult tells whether the licence is active afterwards.
     */
    fun renewLicense(item: PlaylistItemData, onResult: (Boolean) -> Unit) {
        // Without a key the answer is false at once, and nothing is launched.
        val key = keyOf(item) ?: return onResult(false)
        val api = MultiPlayerViewSettings.videoDataApi
        val videoData = item.videoData
        // Without an API or VideoData nothing is renewed, and the current licence state is
        // answered at once.
        if (api == null || videoData == null) return onResult(isLicenseActive(item))
        scope.launch {
            // An answer without an expiry renews nothing: the licence stays as it was.
            val renewed = (try { api.fetchVideoDataFromApi(videoData) } catch (e: Exception) { null })?.takeIf { it.renewLicenseTimestamp != null }
            if (renewed != null) {
                // The engine and the item's VideoData get the same expiry, and listeners get the
                // updated VideoData to store.
                engine.updateLicense(key, renewed.renewLicenseTimestamp)
                videoData.renewLicenseTimestamp = renewed.renewLicenseTimestamp
                notify { it.onDownloadSaveData(videoData) }
            } else notify { it.onDownloadErrorData(videoData) }
            // Runs after the engine update, so the answer reflects the new expiry.
            onResult(isLicenseActive(item))
        }
    }

    /**
     * Parameters to play the item's local copy; null unless it is downloaded with an active
     * licence.
     */
    fun createOfflinePlayVideoParams(item: PlaylistItemData, startPosition: Long): PlayVideoParams? {
        val key = keyOf(item) ?: return null
        val videoData = item.videoData ?: return null
        if (!isLicenseActive(item)) return null
        val localUrl = engine.localUrl(key) ?: return null
        // A copy that points at the local file and is not live; the item's own VideoData keeps its
        // remote URL.
        val local = VideoData(videoData.assetId, videoData.videoId, videoData.playlistId, localUrl, videoData.type,
            videoData.title, videoData.thumbnailUrl, false, videoData.assetContainerList)
        // getId falls back to assetId, so the copy gets the resolved id; e.g. assetId 42 with no
        // explicit id sets 42.
        local.id = videoData.id
        local.renewLicenseTimestamp = videoData.renewLicenseTimestamp
        return PlayVideoParams(local, startPosition)
    }

    /**
     * Downloads pause while the screen says the network may not be used for them (user pauses
     * excepted) and go on when it may again.
     */
    override fun onNetworkConnectionChange(networkConnection: NetworkConnectionObserver.NetworkConnection?) {
        if (downloadView.isNetworkAvailableToDownloads) {
            // Iterates a copy because entries are removed inside the loop. Waiting items from
            // every screen are restarted here, not only this one's.
            waitingForNetwork.toList().forEach { (key, item) ->
                waitingForNetwork.remove(key)
                // Put into this handler's map so the engine's reports for it update the item here.
                items[key] = item
                if (engine.get(key) != null) engine.resume(key) else start(key, item)
            }
            // Resumes engine downloads that were paused for the network, not by the user.
            // Downloads this handler has no item for give a null flag and stay paused.
            engine.getAll().filter { it.status == DownloadEngine.Status.PAUSED && items[it.id]?.isUserPaused == false }
                .forEach { engine.resume(it.id) }
        } else {
            // Queued and running downloads are paused, and their items are marked as not
            // user-paused so the branch above resumes them later.
            engine.getAll().filter { it.status == DownloadEngine.Status.DOWNLOADING || it.status == DownloadEngine.Status.QUEUED }
                .forEach { download ->
                    items[download.id]?.let { it.isUserPaused = false }
                    engine.pause(download.id)
                }
        }
    }

    /**
     * Must run when the screen goes away; otherwise the shared engine and the network callback
     * keep reaching this handler.
     */
    fun onDestroy() {
        observer.removeListener(this)
        engine.removeListener(engineListener)
        // Cancels fetches in flight, so their engine downloads never start.
        scope.cancel()
    }

    private fun start(key: String, item: PlaylistItemData) {
        val videoData = item.videoData
        val api = MultiPlayerViewSettings.videoDataApi
        scope.launch {
            // Without an API, the item's own VideoData is used as it is. A fetch that throws
            // counts as a failure.
            val fetched = when {
                videoData == null -> null
                api == null -> videoData
                else -> try { api.fetchVideoDataFromApi(videoData) } catch (e: Exception) { null }
            }
            val url = fetched?.url
            if (fetched == null || url.isNullOrBlank()) {
                // setState sends no event for ERROR, so the two failure events below are the only
                // ones.
                setState(item, DownloadState.ERROR, 0.0)
                notify { it.onDownloadErrorData(videoData) }
                notify { it.onDownloadFailed(item) }
                return@launch
            }
            // The fetched VideoData is stored on the item before the engine starts, so later
            // licence and offline calls use it.
            item.videoData = fetched
            notify { it.onDownloadSaveData(fetched) }
            // Cleared so the first DOWNLOADING report of this run is announced as started, even if
            // an earlier run was.
            started.remove(key)
            // Keeps the previous expiry when the fetch gives none.
            engine.download(key, url, fetched.renewLicenseTimestamp ?: videoData?.renewLicenseTimestamp)
        }
    }

    private fun onEngineChange(download: DownloadEngine.Download) {
        // Reports for downloads with no item in this handler are dropped.
        val item = items[download.id] ?: return
        val state = stateOf(download.status)
        item.updateDownloadState(state, download.progress, item.isUserPaused)
        when (download.status) {
            DownloadEngine.Status.QUEUED -> Unit
            DownloadEngine.Status.DOWNLOADING ->
                if (started.add(download.id)) notify { it.onDownloadStarted(item) } else notify { it.onDownloadProgress(item) }
            DownloadEngine.Status.PAUSED -> notify { it.onDownloadPaused(item) }
            // Removing the key lets a later download of the same item announce started again.
            DownloadEngine.Status.COMPLETED -> { started.remove(download.id); notify { it.onDownloadCompleted(item) } }
            DownloadEngine.Status.FAILED -> { started.remove(download.id); notify { it.onDownloadFailed(item) } }
        }
    }

    private fun setState(item: PlaylistItemData, state: DownloadState, progress: Double) {
        item.updateDownloadState(state, progress, item.isUserPaused)
        when (state) {
            DownloadState.PAUSED -> notify { it.onDownloadPaused(item) }
            DownloadState.ERROR -> Unit
            else -> notify { it.onDownloadProgress(item) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun notify(event: (DownloadStatesListener<PlaylistItemData>) -> Unit) {
        // A copy lets listeners unregister during the event. The view is told last if it listens,
        // and a view that is also registered hears the event twice.
        listeners.toList().forEach(event)
        (downloadView as? DownloadStatesListener<PlaylistItemData>)?.let(event)
    }

    /**
     * QUEUED maps to PENDING, so a queued download counts as in progress.
     */
    private fun stateOf(status: DownloadEngine.Status) = when (status) {
        DownloadEngine.Status.QUEUED -> DownloadState.PENDING
        DownloadEngine.Status.DOWNLOADING -> DownloadState.DOWNLOADING
        DownloadEngine.Status.PAUSED -> DownloadState.PAUSED
        DownloadEngine.Status.COMPLETED -> DownloadState.FINISHED
        DownloadEngine.Status.FAILED -> DownloadState.ERROR
    }

    companion object {
        /**
         * Keyed by the application context; another context builds a new engine and replaces the
         * shared one.
         */
        private var sharedEngine: Pair<Context, DownloadEngine>? = null

        /**
         * The downloads waiting for the network, app-wide: the handler that finds the network usable
         * (a setting changed on any screen) starts them, whichever screen queued them, closed or not.
         */
        private val waitingForNetwork = LinkedHashMap<String, PlaylistItemData>()

        /** One engine for the app, so every screen sees the same downloads. */
        @Synchronized
        private fun engine(appContext: Context): DownloadEngine =
            sharedEngine?.takeIf { it.first === appContext }?.second
                ?: DownloadEngine(appContext).also { sharedEngine = appContext to it }

        /** The download's key: the id of the item a container holds, or of the item itself. */
        @JvmStatic
        fun keyOf(item: PlaylistItemData?): String? {
            var current = item
            while (current is ContainerPlaylistItemData) {
                val inner = current.playlistItemData
                // Stops at a null or self-returning inner item, so such a container uses its own
                // id.
                if (inner == null || inner === current) break
                current = inner
            }
            return current?.itemId
        }
    }
}
