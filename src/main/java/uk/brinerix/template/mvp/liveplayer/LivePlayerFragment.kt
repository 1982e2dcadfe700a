/*
 * Hosts a live video player inside this fragment. It reads the launch arguments that newInstance
 * writes, picks a child player fragment from a layout string, and swaps that child into the
 * live_player_layout container under the CURRENT_FRAGMENT tag. That tag is later used to find the
 * showing child and forward window focus changes to it. The fields must be filled from the
 * arguments in onCreateView before getLivePlayer reads them. The companion also turns a Contents
 * list into PlayerContent items and puts an activity into immersive fullscreen.
 */
package uk.brinerix.template.mvp.liveplayer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentLivePlayerBinding
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.liveplayer.players.LivePlayerDFragment
import uk.brinerix.template.mvp.liveplayer.players.LivePlayerFFragment
import uk.brinerix.template.mvp.liveplayer.players.PlayerFragment

class LivePlayerFragment : Fragment() {

    private var menuOption: Options? = null
    /**
     * -1 means no channel was given; getLivePlayer then builds the F and D players from menuOption
     * instead.
     */
    private var channelId: Int = -1
    /**
     * -1 is also the read default when the argument is absent, matching the newInstance default.
     */
    private var lastPlayedPos: Long = -1
    private var isFromEpg = false
    private var isFromAutoPlay = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val binding: FragmentLivePlayerBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_live_player, container, false
        )
        val bundle = arguments

        if (bundle != null) {
            menuOption = Parcels.unwrap<Options>(bundle.getParcelable(ARG_OPTION))
            // The fallback is the channel layout type from app settings, or null if any link in
            // that chain is null.
            val default = BasePresenter.getInstance().appSettings?.playerLayouts?.channels?.type
            // Bundle.getString returns the fallback both when the key is missing and when a null
            // layout was stored, so a null passed to newInstance falls back to settings.
            val playerLayout = bundle.getString(ARG_PLAYER_LAYOUT, default)
            channelId = bundle.getInt(ARG_CHANNEL, -1)
            lastPlayedPos = bundle.getLong(ARG_LAST_PLAYED_POS, -1)
            isFromEpg = bundle.getBoolean(ARG_IS_FROM_EPG)
            isFromAutoPlay = bundle.getBoolean(ARG_IS_FROM_AUTO_PLAY)


            // Injects only when no tagged child exists, so a child restored after recreation is
            // kept rather than covered by a second one.
            if (childFragmentManager.findFragmentByTag(CURRENT_FRAGMENT) == null)
                injectPlayerFragment(getLivePlayer(playerLayout.lowercase()))
        } else {
            // Without arguments there is nothing to play, so the screen is left through the
            // activity's back handling.
            activity?.onBackPressed()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Maps a layout name to a child player. The four generic layouts and any unrecognised name all
     * go to PlayerFragment with the original string. live_player_f and live_player_d get dedicated
     * players, built from channelId when it is set and from menuOption when it is -1. For example,
     * "live_player_d" with channelId 42 gives LivePlayerDFragment.newInstance(42).
     */
    private fun getLivePlayer(typeOfPlayer: String): Fragment? {

        val typeLowerCase = typeOfPlayer.lowercase()
        return when (typeLowerCase) {
            "player_layout_a",
            "player_layout_b",
            "player_layout_c",
            "player_layout_d" -> PlayerFragment.newInstance(menuOption, typeOfPlayer, channelId, lastPlayedPos, isFromEpg, isFromAutoPlay)
            "live_player_f" -> {
                channelId.let { channelIdNotNull ->
                    if (channelIdNotNull == -1)
                        LivePlayerFFragment.newInstance(menuOption)
                    else
                        LivePlayerFFragment.newInstance(channelIdNotNull)
                }
            }
            "live_player_d" -> {
                channelId.let { channelIdNotNull ->
                    if (channelIdNotNull == -1)
                        LivePlayerDFragment.newInstance(menuOption)
                    else
                        LivePlayerDFragment.newInstance(channelIdNotNull)
                }
            }
            else -> PlayerFragment.newInstance(menuOption, typeOfPlayer, channelId, lastPlayedPos, isFromEpg, isFromAutoPlay)
        }
    }

    /**
     * A null fragment is ignored. Otherwise the new child replaces whatever occupies the container
     * and takes the tag that onCreateView and onWindowFocusChanged look up. It is added to the
     * "livePlayer" back stack, so back navigation can pop it. commit schedules the change rather
     * than running it at once.
     */
    protected fun injectPlayerFragment(playerFragment: Fragment?) {
        if (playerFragment != null) {
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.live_player_layout, playerFragment, CURRENT_FRAGMENT)
                    .addToBackStack("livePlayer")
                    .commit()
        }
    }

    /**
     * This is not a Fragment override, so the host must call it. Focus changes reach only the
     * three known player types; any other tagged child, or no child, is ignored.
     */
    fun onWindowFocusChanged(hasFocus: Boolean){
        val currentFragment = childFragmentManager.findFragmentByTag(CURRENT_FRAGMENT)
        when (currentFragment) {
            is PlayerFragment -> {
                if(currentFragment != null) {
                    currentFragment.onWindowFocusChanged(hasFocus)
                }
            }
            is LivePlayerDFragment -> {
                if(currentFragment != null) {
                    currentFragment.onWindowFocusChanged(hasFocus)
                }
            }
            is LivePlayerFFragment -> {
                if(currentFragment != null) {
                    currentFragment.onWindowFocusChanged(hasFocus)
                }
            }
        }
    }

    /**
     * Entering picture-in-picture hides the action bar and makes it, the toolbar and the app bar
     * transparent, falling back to white if the activity is gone. The app bar's elevation is also
     * dropped to 0.1. Leaving picture-in-picture only calls super, so these bar changes are not
     * reverted here.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        if(isInPictureInPictureMode) {
            (activity as? AppCompatActivity)?.supportActionBar?.apply {
                hide()
                setBackgroundDrawable(ColorDrawable(activity?.resources?.getColor(R.color.transparent)
                        ?: Color.WHITE))
            }
            activity?.findViewById<View>(R.id.app_bar_layout)?.let { view ->
                view.elevation = 0.1f
            }
            activity?.findViewById<View>(R.id.toolbar)?.let { view ->
                view.setBackgroundColor(activity?.resources?.getColor(R.color.transparent)
                        ?: Color.WHITE)
            }
            activity?.findViewById<View>(R.id.app_bar_layout)?.let { view ->
                view.setBackgroundColor(activity?.resources?.getColor(R.color.transparent)
                        ?: Color.WHITE)
            }
        } else {
            super.onPictureInPictureModeChanged(false)
        }
    }

    companion object {
        const val ARG_OPTION = "ARG_OPTION"
        const val ARG_PLAYER_LAYOUT = "ARG_PLAYER_LAYOUT"
        const val ARG_CHANNEL = "ARG_CHANNEL"
        const val ARG_POSITION_TO_PLAY = "ARG_POSITION_TO_PLAY"
        const val ARG_LAST_PLAYED_POS = "ARG_LAST_PLAYED_POS"
        const val ARG_IS_FROM_EPG = "ARG_IS_FROM_EPG"
        const val ARG_IS_FROM_AUTO_PLAY = "ARG_IS_FROM_AUTO_PLAY"
        const val CURRENT_FRAGMENT = "CURRENT_FRAGMENT"

        /**
         * Writes every key that onCreateView reads. The option is wrapped with Parceler so that
         * Options can travel in the Bundle.
         */
        @JvmStatic
        fun newInstance(
                option: Options?,
                playerLayout: String?,
                channelId: Int,
                lastPlayedPos: Long = -1,
                isFromEpg: Boolean,
                isFromAutoPlay: Boolean
        ): LivePlayerFragment {
            val fragment = LivePlayerFragment()
            val args = Bundle()
            args.putParcelable(ARG_OPTION, Parcels.wrap<Options>(option))
            args.putString(ARG_PLAYER_LAYOUT, playerLayout)
            args.putInt(ARG_CHANNEL, channelId)
            args.putLong(ARG_LAST_PLAYED_POS, lastPlayedPos)
            args.putBoolean(ARG_IS_FROM_EPG, isFromEpg)
            args.putBoolean(ARG_IS_FROM_AUTO_PLAY, isFromAutoPlay)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds one PlayerContent per Contents entry, in list order, each marked "live" with the
         * same fixed flags and carrying its source object. A null list gives an empty list. A
         * missing image becomes the literal "no image" string.
         */
        @JvmStatic fun getPlayerContentsFrom(contents: List<Contents>?): ArrayList<PlayerContent> {
            val playerContents = ArrayList<PlayerContent>()

            if (contents != null) {
                for (current in contents) {
                    val playerContent = PlayerContent.create(
                            current.id.toString(),
                            if (current.image == null) "no image" else current.image.imageUrl,
                            current.name,
                            current.playlistId,
                            "live",
                            true,
                            false,
                            false,
                            current
                    )
                    playerContent.scheduling = current.scheduling
                    // The playable stream is the entry's "live" stream.
                    playerContent.video = current.getStreamFromType("live")

                    playerContents.add(playerContent)
                }
            }

            return playerContents
        }

        @JvmStatic fun goFullScreen(activity: FragmentActivity?) {
            // A null activity is ignored.
            activity ?: return
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Combines the window fullscreen flag with sticky immersive flags, so the status and
            // navigation bars stay hidden and reappear only briefly after a swipe. The stable and
            // hide-navigation layout flags keep the content laid out as if the bars were hidden,
            // so it does not resize when they show.
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}
