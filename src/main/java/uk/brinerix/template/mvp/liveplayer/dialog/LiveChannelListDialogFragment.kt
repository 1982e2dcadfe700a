/*
 * Fills a grid with channels taken from the first widget of the first block in the view model's
 * on-now data. It marks the entry whose asset id equals the playing content's id and gives the
 * grid's taps to the listener the view model holds. The dialog takes up the whole window, and
 * closing it restores the player's full screen.
 */
package uk.brinerix.template.mvp.liveplayer.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import uk.brinerix.template.adapters.LivePlayerDRelatedAdapter
import uk.brinerix.template.databinding.PopupLivePlayerDRelatedBinding
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * The channels on now, over the player that opened it (its LiveChannelListViewModel says which):
 * choosing one tells the player and closes the list.
 */
class LiveChannelListDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PopupLivePlayerDRelatedBinding.inflate(inflater, container, false)
        // The model belongs to the parent fragment when there is one, otherwise to the activity.
        // It must be the same owner the opener filled; another owner gets a new, empty model and
        // an empty grid.
        val viewModel = ViewModelProvider(parentFragment ?: requireActivity()).get(LiveChannelListViewModel::class.java)
        // The values are read once, so a change made while the dialog is open shows only after its
        // view is rebuilt.
        val content = viewModel.content.value
        val data = viewModel.data.value
        val widget = data?.blocks?.firstOrNull()?.content?.firstOrNull()
        // Without a widget a default Layout is used, and the channel list comes from null
        // contents.
        val layout = widget?.layout ?: Layout()
        val channels = LivePlayerFragment.getPlayerContentsFrom(widget?.playlist?.contents)
        // Only the first channel with a matching asset id is marked as selected.
        channels.firstOrNull { it.assetId == content?.id.toString() }?.isSelected = true

        binding.content = content
        binding.screen = data?.convertIntoAssetScreen()
        binding.closePopupBt.setOnClickListener { dismiss() }
        binding.relatedRecyclerView.visibility = View.VISIBLE
        // The span count is at least 1 because GridLayoutManager rejects smaller values: 0 columns
        // gives a single column.
        binding.relatedRecyclerView.layoutManager = GridLayoutManager(context, layout.columns.toInt().coerceAtLeast(1))
        binding.relatedRecyclerView.adapter = LivePlayerDRelatedAdapter(channels, layout, object : OnItemClickedListener {
            override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, clickedObject: Contents?) {
                // The dialog is dismissed before the listener hears of the choice.
                dismiss()
                viewModel.onItemClickedListener?.onItemClicked(widget, playListId, position, clickedObject)
            }
        }, BasePresenter.getInstance())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog's window only exists once the dialog has been
        // created; it makes the list fill the screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the list puts the activity back into the player's full-screen mode.
        LivePlayerFragment.goFullScreen(activity)
    }
}
