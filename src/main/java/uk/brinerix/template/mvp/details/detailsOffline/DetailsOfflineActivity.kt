/*
 * Shows one downloaded item on an offline details screen. onCreate reads a download task id from
 * the launch intent and loads the matching PlaylistItemData from DownloadsRepository. It restores
 * that item's download state and then hands the item and the presenter to the data-bound layout.
 * The binding adapters in the companion object then fill the views from a Contents value, and most
 * of them act only when the view's context is this activity. Taps on the Play and Delete buttons
 * come back through onConditionalButtonClicked.
 */
package uk.brinerix.template.mvp.details.detailsOffline

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.Calendar
import java.util.concurrent.TimeUnit

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter
import uk.brinerix.template.databinding.ActivityDetailsOfflineFBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.getContentsData
import uk.brinerix.template.extensions.getSeries
import uk.brinerix.template.extensions.isEpisode
import uk.brinerix.template.extensions.setGone
import uk.brinerix.template.extensions.setInvisible
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.repositories.local.DownloadsRepository
import uk.brinerix.template.utils.AppUtils

class DetailsOfflineActivity : BaseActivity(), DetailsOfflineView, ConditionalButtonClickListener {
    /**
     * Created on first access; the binding adapters reach it through activity.presenter to load
     * localized strings.
     */
    private val presenter: DetailsOfflinePresenter by lazy { DetailsOfflinePresenter() }

    //region Vars
    private var binding: ActivityDetailsOfflineFBinding? = null
    /**
     * Stays null when the repository returns nothing for taskId, in which case play and delete do
     * nothing.
     */
    private var playlistItemData: PlaylistItemData? = null
    /**
     * Kept at -1 when the intent carries no task id, and that value is still passed to the
     * repository lookup.
     */
    private var taskId: Long = -1
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets are held in landscape and phones in portrait, and the sensor may flip between
        // the two opposite directions.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        intent.extras?.let {
            taskId = it.getLong(ARG_DOWNLOAD_TASK_ID, taskId)
        }
        // The item is loaded before setContentView so it can be assigned to the binding below.
        playlistItemData = DownloadsRepository.getInstance().get(taskId)
        setupDownloadView(DownloadSettings.enabledVideoFeaturesAdapterDownloadSettings)
        playlistItemData?.let { downloadHandler?.restoreDownloadState(it) }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_offline_f)
        binding?.otherContentTitle = presenter.loadString(getString(R.string.other_downloads))
        binding?.apply {
            this.playlistItemData = this@DetailsOfflineActivity.playlistItemData
            presenter = this@DetailsOfflineActivity.presenter
        }

        setupActionBar()
        setBackgroundImage()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
    //endregion

    //region Functions
    fun setupActionBar() {
        // For an episode, the screen title becomes the name of the series that getSeries returns,
        // not the episode's own name.
        if(playlistItemData?.isEpisode() == true) {
            title = (playlistItemData as VideoParams?).getSeries()?.name
        }

        // The bound toolbar only exists after setContentView, so this must run after onCreate has
        // inflated the layout.
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun setBackgroundImage() {
        AppUtils.setBackground(
            binding?.detailsRl,
            binding?.backgroundLayout?.backgroundIv,
            presenter,
            App.currentMenuOption
        )
    }
    //endregion

    //region Callbacks
    override fun displayLoading(isLoading: Boolean) {
        // The details layout and the loading container are switched as a pair, so only one of them
        // is shown at a time.
        if (isLoading) {
            binding?.detailsDataLayout?.setGone(true)
            binding?.loadingContainer?.setVisible(true)
        } else {
            binding?.detailsDataLayout?.setVisible(true)
            binding?.loadingContainer?.setGone(true)
        }
    }

    override fun onError(error: uk.brinerix.template.models.dto.Error?) {
        // getDescriptionOrDefault is called even when error is null, and the toast prefixes the
        // result with "Error: ".
        Toast.makeText(this, "Error: " + error.getDescriptionOrDefault(), Toast.LENGTH_SHORT).show()
    }
    //endregion

    //region Other
    override fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl?) {
        // These action strings match the buttons built in setProgressBarButtonsAdapter ("play")
        // and setConditionalButtonsAdapter ("delete"), and a null button or any other action is
        // ignored.
        when (button?.action) {
            "play" -> {
                playlistItemData?.let {
                    it.getContentsData()?.let { contents ->
                        playVideoOffline(contents)
                    }
                }
            }
            "delete" -> {
                playlistItemData?.let { deleteVideo(it) }
                // The screen closes even when there was no item to delete.
                finish()
            }
        }
    }
    //endregion

    //region Static Members
    companion object {
        /**
         * This value is shared by every caller and is updated only when a launch goes ahead.
         */
        private var lastStartActivityTime: Long = 0

        fun startActivity(
            context: Context,
            playlistItemData: PlaylistItemData
        ) {
            val currentTime = System.currentTimeMillis()
            // Launches closer than 500 ms to the last accepted one are dropped: with an accepted
            // launch at t=1000, a call at 1300 is ignored but a call at 1600 proceeds.
            if(currentTime - lastStartActivityTime < 500) return
            lastStartActivityTime = currentTime

            val intent = Intent(context, DetailsOfflineActivity::class.java)
            intent.putExtra(
                ARG_DOWNLOAD_TASK_ID,
                playlistItemData.videoData?.assetId
            )
            context.startActivity(intent)
        }

        //region Binding
        @JvmStatic
        @BindingAdapter("setFeaturedImage")
        fun setFeaturedImage(imageView: ImageView, bitmap: Bitmap?) {
            // The bitmap is set only when the host is this activity, and a null bitmap clears the
            // image; any other host hides the view but keeps its space.
            val activity = imageView.context as? DetailsOfflineActivity
            if(activity != null)
                imageView.setImageBitmap(bitmap)
            else
                imageView.setInvisible(true)
        }

        @JvmStatic
        @BindingAdapter("setSeasonEpisodeTitle")
        fun setSeasonEpisodeTitle(
            textView: TextView,
            content: Contents?
        ) {
            val activity = textView.context as? DetailsOfflineActivity
            if(activity != null && content != null) {
                // Only the type "episodes" gets the label, with the placeholders filled in; for
                // example, season 2 episode 5 puts "2" and "5" into the template loaded through
                // the presenter.
                if(content.type == "episodes")
                    textView.text = activity.presenter
                        .loadString(activity.getString(R.string.season_number_and_episode_number_label))
                        .replace("{{SEASON_NUMBER}}", content.seasonNumber.toString())
                        .replace("{{EPISODE_NUMBER}}", content.episodeNumber.toString())
                else
                    textView.setInvisible(true)
            }
        }

        @JvmStatic
        @BindingAdapter("setNameText")
        fun setNameText(
            textView: TextView,
            content: Contents?
        ) {
            val activity = textView.context as? DetailsOfflineActivity
            if(activity != null && content != null) {
                // An empty name falls back to originalName, and if both are empty or missing the
                // view is hidden.
                val name = if(content.name.isNotEmpty()) content.name
                    else if(content.originalName != null && content.originalName.isNotEmpty())
                        content.originalName
                    else null
                name?.let {
                    textView.text = it
                }?:textView.setInvisible(true)
            }
        }

        @JvmStatic
        @BindingAdapter("setProgressBarButtonsAdapter")
        fun setProgressBarButtonsAdapter(
            recyclerView: RecyclerView,
            content: Contents?
        ) {
            val activity = recyclerView.context as? DetailsOfflineActivity
            if(activity != null && content != null) {
                // The layout manager is set only for this activity with content, but the adapter
                // below is attached in every case.
                recyclerView.layoutManager = LinearLayoutManager(
                    recyclerView.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            }
            // The adapter is set even when there is no activity or content
            val adapter = ProgressBarButtonsAdapter(
                activity,
                ProgressBarButtonsAdapter.ViewType.DETAILS_F,
                mutableListOf<AssetLayout.ConditionalButtonImpl>(
                    AssetLayout.IconButton(
                        "Play",
                        "&#xf04b;",
                        "&#xf04b;",
                        "play",
                        false
                    )
                ),
                activity,
                true,
                content,
                activity?.presenter
            )
            // This adapter holds a single Play icon button whose action is "play".
            adapter.setUseOnImage("favorite", false)
            recyclerView.adapter = adapter
        }

        @JvmStatic
        @BindingAdapter("setExpirationDate")
        fun setExpirationDate(
            textView: TextView,
            content: Contents?
        ) {
            val activity = textView.context as? DetailsOfflineActivity
            if(activity != null && content != null) {
                val diff = Calendar.getInstance()
                // The Calendar is only used to hold the milliseconds left before
                // downloadExpiration.
                diff.timeInMillis = content.downloadExpiration - System.currentTimeMillis()

                // At zero or below, the download has expired and the line is hidden.
                if(diff.timeInMillis > 0) {
                    // Whole days are rounded down and then one is added: 36 hours left gives 1, so
                    // the text shows 2, and 10 minutes left shows 1.
                    textView.text = activity.presenter
                        .loadString(activity.getString(R.string.downloads_expires_in))
                        .replace("{{DAYS}}", (TimeUnit.DAYS.convert(diff.timeInMillis, TimeUnit.MILLISECONDS) + 1).toString())
                } else {
                    textView.setInvisible(true)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("setDescriptionText")
        fun setDescriptionText(
            textView: TextView,
            content: Contents?
        ) {
            val activity = textView.context as? DetailsOfflineActivity
            if(activity != null && content != null) {
                // A null detailsDescription hides the view and keeps its space.
                content.detailsDescription?.let { description ->
                    textView.text = description
                }?:run {
                    textView.setInvisible(true)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("setConditionalButtonsAdapter")
        fun setConditionalButtonsAdapter(
            recyclerView: RecyclerView,
            content: Contents?
        ) {
            val activity = recyclerView.context as? DetailsOfflineActivity
            if(activity != null && content != null) {
                // This adapter holds a single full button labeled with the localized delete
                // string, whose action "delete" is the one onConditionalButtonClicked handles.
                val adapter = ConditionalButtonsAdapter(
                    activity,
                    ConditionalButtonsAdapter.ViewType.DEFAULT,
                    mutableListOf<AssetLayout.ConditionalButtonImpl>(
                        AssetLayout.FullButton(
                            activity.presenter.loadString(activity.getString(R.string.downloads_delete_button)),
                            "",
                            "",
                            "delete",
                            false
                        )
                    ),
                    null,
                    activity,
                    true,
                    false
                )
                // One span gives a single column, so the button fills the row.
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 1, GridLayoutManager.VERTICAL, false)
                adapter.setUseOnImage("favorite", false)
                recyclerView.adapter = adapter
                (recyclerView.itemAnimator as SimpleItemAnimator?)?.apply {
                    // Turning off change animations stops items from cross-fading when they are
                    // rebound.
                    supportsChangeAnimations = false
                }
            }
        }
        //endregion Binding

        const val ARG_DOWNLOAD_TASK_ID = "ARG_DOWNLOAD_TASK_ID"
    }
}
