/*
 * Shows a settings dialog for a MultiPlayerView with audio, video and subtitle buttons, each
 * labelled through BasePresenter and shown only when the player reports matching tracks. The
 * player must be handed in through newInstance before the fragment is shown. The audio and
 * subtitle buttons open the player's own language dialogs with one shared callback object.
 * Accepting in either one notifies a host activity that implements SubTitleListener and closes
 * this dialog, and any dismissal puts an AppCompatActivity host back into fullscreen.
 */
package uk.brinerix.template.mvp.player

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerSettingsCallbacks
import uk.brinerix.template.R
import uk.brinerix.template.databinding.DialogFragmentPlayerSettingsBinding
import uk.brinerix.template.extensions.setFullscreen
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.mvp.base.BasePresenter

class PlayerSettingsDialogFragment : DialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so every access goes
     * through safe calls.
     */
    private var binding: DialogFragmentPlayerSettingsBinding? = null

    /**
     * Set only by newInstance and not saved in the arguments, so a fragment recreated by the
     * system has it uninitialised; onViewCreated checks isInitialized before each use.
     */
    private lateinit var videoView: MultiPlayerView

    private var subTitleListener: SubTitleListener? = null

    companion object {

        @JvmStatic
        fun newInstance(multiPlayerView: MultiPlayerView): PlayerSettingsDialogFragment {
            return PlayerSettingsDialogFragment().apply {
                videoView = multiPlayerView
            }
        }

    }

    interface SubTitleListener{
        fun subTitleOptionsSelected()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves the listener null, and accepting
        // then only dismisses.
        if (context is SubTitleListener) {
            subTitleListener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.color_no_1)
        // Drops the title bar so only the inflated layout shows over the colour set above.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentPlayerSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val presenter = BasePresenter.getInstance()

        // Each label comes from passing a key string resource to the presenter rather than being
        // read straight from resources.
        binding?.titleSettingsTv?.text = presenter.loadString(getString(R.string.settings_key))
        binding?.subtitlesBt?.text = presenter.loadString(getString(R.string.subtitles_key))
        binding?.audioBt?.text = presenter.loadString(getString(R.string.audio_key))
        binding?.videoBt?.text = presenter.loadString(getString(R.string.video_key))

        if (::videoView.isInitialized) {
            binding?.audioBt?.setVisible(videoView.hasAudioTracks)
            binding?.videoBt?.setVisible(videoView.hasVideoQuality)
            binding?.subtitlesBt?.setVisible(videoView.hasSubtitles)
        }

        // add callbacks
        val apiCalls = object : PlayerSettingsCallbacks {
            // The audio and subtitle buttons share this object, so accepting in either dialog
            // calls subTitleOptionsSelected before closing.
            override fun onAccept() {
                subTitleListener?.subTitleOptionsSelected()
                dismiss()
            }

            override fun onCancel() {
                dismiss()
            }
        }

        binding?.audioBt?.setOnClickListener {
            if (::videoView.isInitialized) {
                videoView.showAudioLanguageDialog(apiCalls)
            }
        }

        binding?.videoBt?.setOnClickListener {
        }

        binding?.subtitlesBt?.setOnClickListener {
            if (::videoView.isInitialized) {
                videoView.showSubtitlesLanguageDialog(apiCalls)
            }
        }

        binding?.closeButton?.setOnClickListener {
            dismiss()
        }

    }

    fun hideClosedCaption() {
        videoView.hideSubtitles()
    }

    fun showClosedCaption() {
        videoView.showSubtitles()
    }

    fun isClosedCaptioningEnabled(): Boolean? {
        return videoView.isSubtitlesEnabled
    }

    override fun onStart() {
        super.onStart()

        // making dialog narrower than entire screen.
        dialog?.window?.setLayout(
            resources.getDimensionPixelSize(R.dimen.popup_content_width),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Restores fullscreen on the host before the base class finishes dismissing; this covers the
     * close button and both callback paths, since each of them calls dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        activity?.let {
            if (it is AppCompatActivity) {
                it.setFullscreen()
            }
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment, which can outlive its view, keeps no reference to
        // destroyed views.
        binding = null
    }

}
