/*
 * Drives AutoPlayPresenter for one menu option and shows its answers in the header above a content
 * fragment that the subtype chooses. onCreateView reads the option and menu id that withOption
 * stored, builds accessibility ids, adds the content fragment, creates the player for video
 * options and starts the load. The presenter answers through the AutoPlayView callbacks, which
 * fill autoPlayContent and autoPlayVideo. The favourite and full-screen buttons act through the
 * ListingFragment in content_container. The player follows the fragment's resume, pause and view
 * destruction.
 */
package uk.brinerix.template.mvp.autoPlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import org.parceler.Parcels
import javax.inject.Inject
import uk.brinerix.template.App
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.R
import uk.brinerix.template.analytics.LiveFirebaseAnalyticsDataAssistedFactory
import uk.brinerix.template.databinding.FragmentAutoPlayBinding
import uk.brinerix.template.extensions.unparcel
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.listing.ListingFragment
import uk.brinerix.template.utils.AutoPlayPresenterFactory
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LiveTvPresenterFactory

/**
 * An autoplay option: a header featuring the first asset of the option (its video playing in
 * place for an autoplay-video option, its image for an autoplay-image option, with a favourite
 * and a full-screen button) above the content fragment T the subtype gives; a listing there
 * keeps the favourite and plays full screen.
 */
abstract class AutoPlayFragment<T : Fragment> : BaseOptionsFragment(), AutoPlayView {

    @Inject
    lateinit var liveTvPresenterFactory: LiveTvPresenterFactory

    @Inject
    lateinit var autoPlayPresenterFactory: AutoPlayPresenterFactory

    @Inject
    lateinit var firebaseAnalyticsDataFactory: LiveFirebaseAnalyticsDataAssistedFactory

    @Inject
    lateinit var accessibilityIDsFactory: AutoPlayAccessibilityIDs.Factory

    @set:Inject
    var popupWindow: PopupWindow? = null

    /**
     * Built on first use with this fragment as its view. autoPlayPresenterFactory is only injected
     * at attach, so nothing may read presenter before then. The presenter outlives view
     * re-creations and is detached in onDestroy.
     */
    protected val presenter: AutoPlayPresenter by lazy { autoPlayPresenterFactory.create(this) }
    protected lateinit var binding: FragmentAutoPlayBinding
    protected var accessibilityIDs: AutoPlayAccessibilityIDs? = null
    protected var menuId = -1
    /**
     * Set by displayAutoPlayContent. It is null before the first answer, or when the option
     * features nothing.
     */
    protected var autoPlayContent: Contents? = null
    /**
     * Kept from onAutoPlayVideo for the full-screen button; a later null content does not clear
     * it.
     */
    private var autoPlayVideo: VideoInfoResponse? = null

    /** The content under the header, or null for none. */
    protected abstract fun createContentFragment(option: Options, menuId: Int): T?

    @Suppress("UNCHECKED_CAST")
    protected val contentFragment: T?
        get() = childFragmentManager.findFragmentById(R.id.content_container) as T?

    protected val activityCallbacks: ActivityCallbacks?
        get() = activity as? ActivityCallbacks

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAutoPlayBinding.inflate(inflater, container, false)
        menuOptions = arguments?.unparcel<Options>(ARG_MENU_OPTION)
        menuId = arguments?.getInt(ARG_MENU_ID, -1) ?: -1
        // Without an option in the arguments the view stays bare: no ids, content fragment, player
        // or load.
        val option = menuOptions ?: return binding.root
        accessibilityIDs = accessibilityIDsFactory.create(option)
        binding.fullscreenBt.contentDescription = accessibilityIDs?.fullscreenButton
        binding.optionImage.contentDescription = accessibilityIDs?.optionImage
        // Only on a fresh start, because after re-creation the child fragment manager restores the
        // content fragment itself. commitNow adds it at once, so listing finds it when the
        // presenter answers.
        if (savedInstanceState == null) {
            createContentFragment(option, menuId)?.let { childFragmentManager.beginTransaction().replace(R.id.content_container, it).commitNow() }
        }
        // Only video options get a player, and every later player call first checks
        // isPlayerViewCreated. The analytics lambda reads autoPlayContent each time it runs, so it
        // sees the asset loaded afterwards.
        if (option.isAutoPlayVideoOption) {
            binding.playerView.createPlayerView(this, viewLifecycleOwner,
                firebaseAnalyticsDataFactory.create({ autoPlayContent }, binding.playerView))
        }
        // Does nothing while the content fragment is not a ListingFragment.
        binding.favouriteBt.setOnClickListener { listing?.toggleFavourite(autoPlayContent) }
        // Full screen plays the header's video, or the featured asset's trailer when none plays.
        binding.fullscreenBt.setOnClickListener {
            autoPlayVideo?.let { listing?.onVideoInfo(it, autoPlayContent) } ?: listing?.playTrailer(autoPlayContent)
        }
        presenter.loadAutoPlayContent(menuId, option.id)
        return binding.root
    }

    /** The listing under the header plays videos and keeps favourites for it. */
    private val listing: ListingFragment?
        get() = contentFragment as? ListingFragment

    override fun onResume() {
        super.onResume()
        // Marks the option in the host's menu and titles the toolbar with the option and the app
        // logo.
        menuOptions?.let { option ->
            activityCallbacks?.selectMenu(option.id)
            activityCallbacks?.setToolbarTitle(option.name, presenter.appSettings?.logoImage?.url, presenter.showLogoNavigation(),
                App.showTitleOnScreen, accessibilityIDs?.titlePage)
        }
        // The player follows resume, pause and view destruction only when it was created.
        if (binding.playerView.isPlayerViewCreated) binding.playerView.resume()
    }

    override fun onPause() {
        super.onPause()
        if (binding.playerView.isPlayerViewCreated) binding.playerView.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (binding.playerView.isPlayerViewCreated) binding.playerView.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks?.setIsLoading(isLoading)
    }

    override fun onError(error: Error?) {
        activityCallbacks?.onLoadingError(error)
    }

    override fun displayAutoPlayContent(option: Options?, content: Contents?) {
        autoPlayContent = content
        // No asset hides the whole header and returns here, leaving the previous title and image
        // in it.
        binding.header.visibility = if (content == null) View.GONE else View.VISIBLE
        content ?: return
        binding.titleTv.text = content.name
        // Full screen needs a trailer at this point; onAutoPlayVideo shows the button once a
        // stream has loaded.
        binding.fullscreenBt.visibility = if (hasTrailer(content)) View.VISIBLE else View.GONE
        binding.optionImage.visibility = View.VISIBLE
        ImageUtils.setImage(binding.optionImage, content.image?.getImageUrl() ?: option?.image?.url)
        // The listing's callback is replaced on each load and moves the favourite button only for
        // this asset's id. loadFavourite is then asked for this asset.
        listing?.let { listing ->
            listing.onFavouriteChanged = { id, favourite -> if (id == content.id) binding.favouriteBt.isSelected = favourite }
            listing.loadFavourite(content)
        }
    }

    override fun onAutoPlayVideo(videoInfoResponse: VideoInfoResponse, content: Contents) {
        // Kept before the player check, so full screen can play it even with no player in the
        // header.
        autoPlayVideo = videoInfoResponse
        binding.fullscreenBt.visibility = View.VISIBLE
        if (!binding.playerView.isPlayerViewCreated) return
        binding.playerView.playVideo(videoInfoResponse.data?.stream?.createPlayVideoParams(0, content))
    }

    private fun hasTrailer(content: Contents?) = content?.streams?.any { it.isTrailer } == true

    override fun onAutoPlayVideoUnavailable(content: Contents?) {
        binding.fullscreenBt.visibility = if (hasTrailer(content)) View.VISIBLE else View.GONE
        binding.optionImage.visibility = View.VISIBLE
    }

    /** The video shows over the image once it plays. */
    override fun onPlayerReady(playOnReady: Boolean) {
        binding.optionImage.visibility = View.GONE
    }

    /**
     * A player failure falls back to the image, and decides full screen from the asset on display.
     */
    override fun onPlayerError(errorCode: String?) = onAutoPlayVideoUnavailable(autoPlayContent)

    companion object {
        const val ARG_MENU_OPTION = "ARG_MENU_OPTION"
        const val ARG_MENU_ID = "ARG_MENU_ID"

        /** The arguments of an autoplay fragment for this option of the menu menuId. */
        @JvmStatic
        fun <F : AutoPlayFragment<*>> withOption(fragment: F, option: Options, menuId: Int): F = fragment.apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MENU_OPTION, Parcels.wrap(option))
                putInt(ARG_MENU_ID, menuId)
            }
        }
    }
}
