/*
 * onCreate reads the download id from the intent, loads the saved download and asks the download
 * handler for play parameters starting at the stored bookmark. Only when all of these exist does
 * it set contents, the bookmark observer and the player. Any missing piece goes to onPlayerError,
 * which shows a toast and closes the screen, as does the end of the video.
 */
package uk.brinerix.template.mvp.player.offline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.R
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.databinding.ActivityOfflinePlayerBinding
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.local.DownloadsRepository

/**
 * Plays a downloaded video from its copy on the device, from where the user left it; the local
 * bookmark keeps the position. A download that is missing or whose licence expired does not play.
 */
class OfflinePlayerActivity : BaseActivity(), Bookmarkable, PlayerFirebaseAnalyticsDataView {

    companion object {
        /** The downloaded video's VideoData id. */
        const val ARG_TASK_ID = "ARG_TASK_ID"

        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, OfflinePlayerActivity::class.java)
    }

    private lateinit var binding: ActivityOfflinePlayerBinding
    private var contents: Contents? = null
    private var observer: BookmarksObserver? = null

    /**
     * Lazy, so binding is already set on first use. The contents lambda means the analytics data
     * reads the current value, not the null present at creation.
     */
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(FirebaseAnalyticsDataFactory.PlayerType.VOD, { contents }, binding.playerView)
    }

    override fun getObserver(): BookmarksObserver? = observer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_player)
        // Sets up downloadHandler, which is read below. When the handler is null, the params are
        // null and the screen closes.
        setupDownloadView(DownloadSettings(true))
        // The extra must have been stored as a Long. A missing extra or one of another type gives
        // null, which leads to the error path.
        val taskId = intent.getSerializableExtra(ARG_TASK_ID) as? Long
        val downloaded = taskId?.let { DownloadsRepository.getInstance().get(it) }
        val presenter = BasePresenter.getInstance()
        // The stored bookmark is multiplied by 1000 before it reaches the handler, so a bookmark
        // of 90 becomes 90000.
        val params = downloaded?.let { downloadHandler?.createOfflinePlayVideoParams(it, presenter.getBookmarkByAssetId(it.id, true) * 1000) }
        // Returning right after onPlayerError leaves contents and observer null and never creates
        // the player view.
        if (downloaded == null || params == null) {
            onPlayerError(null)
            return
        }
        contents = downloaded
        // The observer follows this activity's lifecycle and is pointed at this asset and player
        // view before playback starts.
        observer = BookmarksObserver(lifecycle, false, true).also { it.changeAssetId(downloaded.id, binding.playerView) }
        binding.playerView.createPlayerView(this, this, playerFirebaseAnalyticsData)
        binding.playerView.playVideo(params)
    }

    override fun onVideoEnded() {
        finish()
    }

    /**
     * errorCode is not used. Every failure shows the same localised stream error, looked up
     * through the presenter by its key.
     */
    override fun onPlayerError(errorCode: String?) {
        showToast(BasePresenter.getInstance().loadString(getString(R.string.player_stream_error_key)))
        finish()
    }
}
