/*
 * Hosts a LivePlayerFragment in full screen, built from the extras that startActivity writes.
 * setIsLoading shows or hides the loading overlay, and onWindowFocusChanged forwards focus changes
 * to the fragment, which it finds by its tag. handleBackPress sets the activity result, records
 * the exit in shared preferences and finishes. A requestCode of -1 or lower in startActivity makes
 * the result go unread.
 */
package uk.brinerix.template.mvp.liveplayer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.LoadingCallback
import uk.brinerix.template.databinding.ActivityLivePlayerBinding
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.livetv.LiveTvFragment
import uk.brinerix.template.utils.SharedPreferencesUtils

/**
 * Full-screen live channels: holds the live player of the configured layout. When started for a
 * result it answers with the channel it ended on and the position reached.
 */
class LivePlayerActivity : BaseActivity(), LoadingCallback {

    private lateinit var binding: ActivityLivePlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_player)
        setupActionBar(binding.toolbar)
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding another would stack a second player.
        if (savedInstanceState == null) {
            // An intent without extras reads from an empty bundle, so channel -1, position -1 and
            // false for the EPG flag apply.
            val extras = intent.extras ?: Bundle()
            val fragment = LivePlayerFragment.newInstance(
                Parcels.unwrap<Options>(extras.getParcelable(ARG_OPTION)),
                extras.getString(ARG_PLAYER_LAYOUT) ?: BasePresenter.getInstance().appSettings?.playerLayouts?.channels?.type ?: "",
                extras.getInt(ARG_CHANNEL, -1),
                extras.getLong(ARG_LAST_PLAYED_POS, -1L),
                extras.getBoolean(ARG_IS_FROM_EPG),
                false
            )
            // Added under PLAYER_FRAGMENT so that onWindowFocusChanged can find it again.
            supportFragmentManager.beginTransaction().replace(R.id.content_container, fragment, PLAYER_FRAGMENT).commit()
        }
    }

    override fun setIsLoading(isLoading: Boolean) {
        binding.loadingContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Does nothing when no fragment under that tag is a LivePlayerFragment.
        super.onWindowFocusChanged(hasFocus)
        (supportFragmentManager.findFragmentByTag(PLAYER_FRAGMENT) as? LivePlayerFragment)?.onWindowFocusChanged(hasFocus)
    }

    /** Leaves the player, telling the caller the channel and position it ended on. */
    fun handleBackPress(channelId: String, playbackPosition: Long) {
        // A non-numeric channel id becomes -1: "42" gives 42, while "" or "abc" gives -1.
        setResult(Activity.RESULT_OK, Intent()
            .putExtra(LiveTvFragment.ARG_REQUEST_DATA, channelId.toIntOrNull() ?: -1)
            .putExtra(LiveTvFragment.ARG_REQUEST_DATA_DURATION, playbackPosition))
        // The flag is stored before finish, so it is already set when the caller resumes.
        SharedPreferencesUtils.setOnLivePlayerActivityBackPress(true)
        finish()
    }

    companion object {
        private const val ARG_OPTION = "ARG_OPTION"
        private const val ARG_PLAYER_LAYOUT = "ARG_PLAYER_LAYOUT"
        private const val ARG_CHANNEL = "ARG_CHANNEL"
        private const val ARG_LAST_PLAYED_POS = "ARG_LAST_PLAYED_POS"
        private const val ARG_IS_FROM_EPG = "ARG_IS_FROM_EPG"
        private const val PLAYER_FRAGMENT = "LIVE_PLAYER_FRAGMENT"

        /** A requestCode below 0 starts the player without asking for a result. */
        @JvmStatic
        fun startActivity(
            activity: FragmentActivity?, option: Options?, playerLayout: String?, channelId: Int,
            lastPlayedPos: Long, requestCode: Int, isFromEpg: Boolean
        ) {
            activity ?: return
            val intent = Intent(activity, LivePlayerActivity::class.java)
                .putExtra(ARG_OPTION, Parcels.wrap(option))
                .putExtra(ARG_PLAYER_LAYOUT, playerLayout)
                .putExtra(ARG_CHANNEL, channelId)
                .putExtra(ARG_LAST_PLAYED_POS, lastPlayedPos)
                .putExtra(ARG_IS_FROM_EPG, isFromEpg)
            // The two-argument overload passes -1, so it always starts the player without asking
            // for a result.
            if (requestCode >= 0) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
        }

        /** Opens a channel in the layout the app settings name. */
        @JvmStatic
        fun startActivity(activity: FragmentActivity?, channelId: Int, lastPlayedPos: Long) =
            startActivity(activity, null, null, channelId, lastPlayedPos, -1, false)
    }
}
