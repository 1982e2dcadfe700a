/*
 * Draws each button from its on/off flag in onPlaylistItemDataStateChanged. A tap hands the button
 * to the listener and changes nothing here. setUseOnImage flips the flag of the first button with
 * a given action and redraws only that row. The download button is dropped at construction unless
 * isEntitled is true, and null counts as not entitled.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.databinding.FabButtonLayoutBinding
import uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.utils.HtmlUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter

/**
 * The icon buttons of a details screen (favourite, rate, share, download). A button shows its on
 * or off image (a picture when the image is a path or URL, else an icon character) over its word. Without
 * entitlement the download button is left out.
 */
class FabButtonsAdapter(
    videoFeaturesView: VideoFeaturesView?,
    items: List<ConditionalButtonImpl>,
    private val listener: ConditionalButtonClickListener?,
    isEntitled: Boolean?
) : AppVideoFeaturesRecyclerViewAdapter<ConditionalButtonImpl, PlaylistData<ConditionalButtonImpl>, FabButtonsAdapter.FabViewHolder>(
    PlaylistData.createPlaylistData(items.filter { isEntitled == true || !it.action.equals("download", true) }.toMutableList()),
    videoFeaturesView, false) {

    class FabViewHolder(root: View, val image: ImageView, val icon: TextView, val label: TextView) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<ConditionalButtonImpl>(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FabViewHolder {
        val holder = FabButtonLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .run { FabViewHolder(root, buttonImage, buttonIcon, buttonLabel) }
        holder.itemView.setOnClickListener {
            // The position is read at tap time. NO_POSITION is ignored, and the listener may
            // receive a null item.
            holder.adapterPosition.takeIf { it >= 0 }?.let { listener?.onConditionalButtonClicked(playlistContent[it]) }
        }
        return super.onCreateViewHolder(parent, viewType, holder)
    }

    override fun onPlaylistItemDataStateChanged(videoFeatureView: VideoFeatureView?, holder: FabViewHolder, item: ConditionalButtonImpl) {
        super.onPlaylistItemDataStateChanged(videoFeatureView, holder, item)
        // orEmpty makes a missing image count as "no picture".
        val image = (if (item.isUseOnImage) item.onImage else item.offImage).orEmpty()
        // "/…" or "http…" is loaded as a picture. Anything else is treated as icon text given to
        // HtmlUtils.loadHtml.
        val isPicture = image.startsWith("/") || image.startsWith("http")
        holder.image.visibility = if (isPicture) View.VISIBLE else View.GONE
        holder.icon.visibility = if (isPicture) View.GONE else View.VISIBLE
        if (isPicture) ImageUtils.setImage(holder.image, image, false)
        else holder.icon.text = when {
            // A non-picture download button shows the icon of its download state, the same one the
            // episode rows use, instead of its image.
            item.action.equals("download", true) -> holder.icon.context.getString(downloadIcon(item.downloadState))
            // With no image the icon text is cleared, so a reused holder does not keep the
            // previous button's icon.
            image.isNotEmpty() -> HtmlUtils.loadHtml(image)
            else -> null
        }
        holder.label.text = item.title
        holder.itemView.contentDescription = item.title
        // isActivated mirrors the on state for the view's state-based styling.
        holder.itemView.isActivated = item.isUseOnImage
    }

    /** Shows the button with the action (the first one) in its on or off state. */
    fun setUseOnImage(action: String?, useOnImage: Boolean) {
        // Matching ignores case, so "Favourite" finds "favourite". A null action matches the first
        // button whose action is null.
        val index = playlistContent.indexOfFirst { it?.action.equals(action, true) }
        // An action with no button is ignored.
        if (index < 0) return
        playlistContent[index]?.isUseOnImage = useOnImage
        notifyItemChanged(index)
    }
}
