/*
 * Shows one menu option's screen as a list of playlist blocks and decides what each tap on them
 * does. onCreateView reads the arguments newInstance wrote, wires the block list back to this
 * fragment and asks the presenter for the option's content. The ListingView methods receive the
 * presenter's answers: they fill the list, add a page to the widget that asked for it, or replace
 * the list with a message. Item taps branch by type to a menu option, to the login screen, to the
 * presenter's entitlement and PIN checks, or straight to AppUtils. toggleFavourite and
 * updateFavourite share the favourites map and the canUpdateFavourite flag, so only one favourite
 * request runs at a time.
 */
package uk.brinerix.template.mvp.listing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels
import javax.inject.Inject
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentListingBinding
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.extensions.unparcel
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.mvp.viewall.ViewAllActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ListingPresenterFactory
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListenerWithDefaults
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * The home listing of a menu option: the option's blocks of playlists (carousels, grids, tabs),
 * each paging in more items as it scrolls; "view all" opens the whole playlist (or the option a
 * playlist refers to), an item opens its screen, a channel first passes the entitlement and PIN
 * checks. playTrailer and toggleFavourite serve the items a header shows (the autoplay screen).
 */
@AndroidEntryPoint
class ListingFragment : Hilt_ListingFragment(), ListingView, OnItemClickedListenerWithDefaults, OnLoadMoreListener,
    PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks {

    /**
     * Builds the presenter bound to this view. The presenter below reads it lazily, so it is only
     * used once injection has filled it in.
     */
    @Inject
    lateinit var presenterFactory: ListingPresenterFactory

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var accessibilityIDsFactory: ListingAccessibilityIDs.Factory

    /**
     * Set by injection, then replaced by the PIN popup that displayPinPopup opens; onPinCheck
     * dismisses whichever popup this holds.
     */
    @set:Inject
    var popupWindow: PopupWindow? = null

    /**
     * Lazy, so the factory is not touched before Hilt has injected it and the first use comes from
     * onCreateView.
     */
    private val presenter: ListingPresenter by lazy { presenterFactory.create(this) }
    private lateinit var binding: FragmentListingBinding
    /**
     * Filled from the arguments in onCreateView. A value of -1 in either id means none was given.
     */
    private var accessibilityIDs: ListingAccessibilityIDs? = null
    private var menuId = -1
    private var optionId = -1
    private var title: String? = null

    /** Favourite state of the assets shown, by id, as the server last told it. */
    private val favourites = mutableMapOf<Int, Boolean>()
    /**
     * Cleared by toggleFavourite while a request is pending, and set again by updateFavourite or
     * setCanUpdateFavourite; taps made in between are ignored.
     */
    private var canUpdateFavourite = true

    /**
     * Null when the fragment is detached or the host activity lacks the interface, so every use of
     * it is null-safe.
     */
    private val activityCallbacks: ActivityCallbacks?
        get() = activity as? ActivityCallbacks

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListingBinding.inflate(inflater, container, false)
        // A fragment created without arguments reads every value from an empty bundle, so each
        // default below applies.
        val args = arguments ?: Bundle()
        menuOptions = args.unparcel<Options>(ARG_MENU_OPTION)
        menuId = args.getInt(ARG_MENU_ID, -1)
        // newInstance always stores an option id, so the option's own id, and then -1, are used
        // only when the arguments lack the key.
        optionId = args.getInt(ARG_OPTION_ID, menuOptions?.id ?: -1)
        title = args.getString(ARG_TITLE) ?: menuOptions?.name
        // Ids passed in the arguments win; otherwise they are built from the menu option.
        accessibilityIDs = args.unparcel(ARG_ACCESSIBILITY_IDS) ?: accessibilityIDsFactory.create(menuOptions)
        // The block list reports item taps, paging, view-all and title taps back to this fragment
        // through the interfaces it implements.
        binding.blockList.apply {
            setFragment(this@ListingFragment)
            setOnItemClickListener(this@ListingFragment)
            setOnLoadMoreListener(this@ListingFragment)
            setOnViewAllClickListener(this@ListingFragment)
            setOnTitleClickedListener(this@ListingFragment)
        }
        // Runs on every view creation, so a view rebuilt from the back stack loads its content
        // again.
        presenter.loadListingContent(menuId, optionId)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activityCallbacks?.apply {
            // Highlights the option in the host's menu; -1 means no option is known, so nothing is
            // selected.
            if (optionId != -1) selectMenu(optionId)
            setToolbarTitle(title, presenter.appSettings?.logoImage?.url, presenter.showLogoNavigation(), App.showTitleOnScreen,
                accessibilityIDs?.titlePage)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached in onDestroy, not in onDestroyView, so it outlives a rebuilt
        // view.
        presenter.detach()
    }

    // region ListingView
    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks?.setIsLoading(isLoading)
    }

    override fun onError(error: Error?) {
        activityCallbacks?.onLoadingError(error)
        // The message depends on connectivity: no connection shows no_internet, anything else the
        // generic error.
        showMessage(if (AppUtils.hasInternet()) R.string.error_occurred_key else R.string.no_internet)
    }

    override fun displayContent(menuOptionResponseData: MenuOptionResponse.Data?) {
        val screen = menuOptionResponseData?.screen
        // The blocks an autoplay header shows above this listing are left out here.
        val blocks = screen?.blocks.orEmpty().drop(arguments?.getInt(ARG_SKIP_BLOCKS) ?: 0)
        // The title shows only when logo navigation is on and the screen's layout sets
        // showScreenTitle to 1. Worked example: with ARG_SKIP_BLOCKS 1 and three blocks, the list
        // gets blocks two and three; a skip count larger than the block count gives an empty list.
        binding.titleTv.visibility = if (presenter.showLogoNavigation() && screen?.layout?.showScreenTitle == 1) View.VISIBLE else View.GONE
        binding.titleTv.text = screen?.title
        binding.noContentTv.visibility = View.GONE
        binding.blockList.visibility = View.VISIBLE
        // The ids are set on the blocks before setItems hands them to the list.
        WidgetAccessibilityIDs.setAccessibilityIDs(accessibilityIDs, blocks)
        binding.blockList.setVideoFeaturesView(this).setItems(blocks)
    }

    override fun displayNoContent() = showMessage(R.string.no_content_key)

    /**
     * Hides the list and puts the message in its place; displayContent reverses both visibilities.
     */
    private fun showMessage(message: Int) {
        binding.blockList.visibility = View.GONE
        binding.noContentTv.visibility = View.VISIBLE
        binding.noContentTv.text = loadString(presenter, message)
    }

    /** A playlist that refers to a menu option shows that option. */
    override fun displayPlaylistRefContent(menuOption: Options?) {
        menuOption?.let { activityCallbacks?.clickOnMenu(it.id) }
    }

    /**
     * Null items are dropped. Only a GridCarousel stores the next page url, so other widgets take
     * the items but never ask for another page.
     */
    override fun displayPlaylistPage(widget: BasicWidget?, content: List<Contents?>?, nextPageUrl: String?) {
        widget?.addItems(content?.filterNotNull())
        (widget as? GridCarousel)?.setNextPageUrl(nextPageUrl)
    }

    /**
     * A null url ends paging for that carousel.
     */
    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        (widget as? GridCarousel)?.setNextPageUrl(null)
    }

    /**
     * Clears the loading that the entitlement check started. AppUtils gets only the clicked item;
     * the list and the parental flag are not passed on.
     */
    override fun goToDealWithClick(clickedObject: Contents?, listItems: List<Contents?>?, displayParental: Boolean) {
        displayLoading(false)
        AppUtils.dealWithItemClick(this, clickedObject = clickedObject)
    }

    override fun displayPinPopup(clickedObject: Contents?, listItems: List<Contents?>?) {
        // The popup returns the entered PIN through onPinInserted and a cancel through
        // onPopupDismiss, carrying the clicked item and its list with it.
        popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(activity, loadString(presenter, R.string.insert_pin_key),
            loadString(presenter, R.string.pin_key), loadString(presenter, R.string.confirm), loadString(presenter, R.string.cancel),
            loadString(presenter, R.string.pin_length_wrong_key), this, clickedObject, listItems)
    }

    /**
     * On success the popup is closed, if it is still showing, and the item opens. On failure only
     * the message appears and the popup stays up for another try.
     */
    override fun onPinCheck(successful: Boolean, message: String?, clickedObject: Contents?, listItems: List<Contents?>?) {
        if (successful) {
            popupWindow?.takeIf { it.isShowing }?.dismiss()
            goToDealWithClick(clickedObject, listItems, false)
        } else {
            showToastMessage(message)
        }
    }

    /**
     * The presenter's answer comes back through onPinCheck.
     */
    override fun onPinInserted(pin: String?, clickedObject: Contents?, listItems: List<Contents>?) =
        presenter.checkParentalPin(pin, clickedObject, listItems)

    /**
     * Closing the PIN popup without a result ends the loading state.
     */
    override fun onPopupDismiss() = displayLoading(false)

    override fun onNotEntitled() {
        displayLoading(false)
        showToastMessage(presenter.loadString(getString(R.string.not_entitled)))
    }

    /** The video (the trailer playTrailer asked for): to the cast device when casting, else in the player. */
    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) {
        // A missing stream or item stops here with the stream error toast.
        val stream = videoInfoResponse?.data?.stream
        if (stream == null || content == null) {
            showToastMessage(presenter.loadString(getString(R.string.player_stream_error_key)))
            return
        }
        // During a cast session the video goes to the cast device from position 0, and the local
        // player is not opened.
        if (isCastSessionAvailable) {
            castVideo(stream.createPlayVideoParams(0, content))
            return
        }
        // The player gets a one-item playlist: the data is stored first and PlayerActivity is
        // started after, with only a context in its intent.
        val player = PlayerContent.create(content.id.toString(), content.image?.getImageUrl(), content.name, content.playlistId,
            content.type, false, stream.isTrailer, false, content)
        storePlayerViewData(PlayerViewData.createInstance(playlist = listOf(player), playerType = videoInfoResponse?.data?.screen?.layout?.type,
            assetType = content.type, isTrailer = stream.isTrailer))
        startActivity(PlayerActivity.createIntent(context))
    }

    override fun showToastMessage(message: String?) {
        // A null or empty message shows nothing.
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Records the server's state, allows the next toggle again, and tells whoever listens, such as
     * the header.
     */
    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        favourites[assetId] = isFavourite
        canUpdateFavourite = true
        onFavouriteChanged?.invoke(assetId, isFavourite)
    }

    override fun setCanUpdateFavourite(canUpdateFavourite: Boolean) {
        this.canUpdateFavourite = canUpdateFavourite
    }
    // endregion

    // region trailers and favourites
    /** Told when the server gave an asset's favourite state. */
    var onFavouriteChanged: ((Int, Boolean) -> Unit)? = null

    /**
     * The presenter fetches the trailer's video info, which then arrives in onVideoInfo.
     */
    fun playTrailer(content: Contents?) = presenter.getTrailer(content)

    fun loadFavourite(content: Contents?) {
        // For a guest nothing is requested, so the favourites map never gets an entry for that
        // asset.
        if (presenter.isUserLoggedIn()) presenter.getIsFavourite(content?.id)
    }

    /** Adds the asset to the user's favourites, or removes it; a guest is asked to sign in. */
    fun toggleFavourite(content: Contents?) {
        // An item without an id is ignored.
        val id = content?.id ?: return
        if (!presenter.isUserLoggedIn()) return requestLogin(R.string.login_required_key)
        // A tap made while the previous request is still pending does nothing.
        if (!canUpdateFavourite) return
        canUpdateFavourite = false
        mFirebaseAnalytics.logEvent("add_to_favourites", Bundle().apply { putInt("asset_id", id) })
        // The last state the server reported decides the action. An asset with no known state
        // counts as not favourite, so it is added.
        if (favourites[id] == true) presenter.removeFavourite(id) else presenter.setFavourite(id)
    }
    // endregion

    // region widgets
    override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, clickedObject: Contents?) {
        when {
            // The type is compared ignoring case, and a null type never matches. A channel whose
            // isFreeToPlay is null counts as not free.
            clickedObject?.type.equals("menu", true) -> clickedObject?.let { activityCallbacks?.clickOnMenu(it.id) }
            clickedObject?.type.equals("channels", true) && clickedObject?.isFreeToPlay != true -> {
                // When the config requires sign-in for full playback, a guest is sent to log in;
                // otherwise the presenter runs the entitlement check on the channel.
                if (LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
                    requestLogin(R.string.login_required_playback_key)
                } else {
                    presenter.checkEntitlements(clickedObject?.id.toString(), clickedObject, widget?.items)
                }
            }
            else -> goToDealWithClick(clickedObject, widget?.items, false)
        }
    }

    /**
     * The playlist id is not used; the widget goes to the presenter so the next page can be added
     * to that same widget.
     */
    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) =
        presenter.loadMoreForPlaylist(widget, nextPageUrl)

    /**
     * A non-empty playlistRef is resolved by the presenter and reaches displayPlaylistRefContent.
     * Otherwise ViewAllActivity opens the playlist by its id and name.
     */
    override fun onViewAllClickedClicked(playListId: String?, playlistName: String?, widget: Widgets?) {
        val playlistRef = widget?.playlist?.playlistRef
        if (!playlistRef.isNullOrEmpty()) {
            presenter.loadPlaylistRef(playlistRef)
        } else {
            startActivity(ViewAllActivity.createIntent(context, ViewAllActivity.CallType.PLAYLIST, playlistName, playListId))
        }
    }

    /**
     * Tapping a block title does the same as tapping its view-all.
     */
    override fun onTitleClicked(playListId: String?, playlistName: String?, widget: Widgets?) =
        onViewAllClickedClicked(playListId, playlistName, widget)
    // endregion

    private fun requestLogin(message: Int) {
        // Shows the localised reason first, then opens the login screen on top of this one.
        showToastMessage(presenter.loadString(getString(message)))
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    companion object {
        private const val ARG_MENU_OPTION = "ARG_MENU_OPTION"
        private const val ARG_MENU_ID = "ARG_MENU_ID"
        private const val ARG_OPTION_ID = "ARG_OPTION_ID"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS"
        private const val ARG_SKIP_BLOCKS = "ARG_SKIP_BLOCKS"

        /**
         * The listing of the option optionId of the menu menuId; skipBlocks leaves out the first
         * blocks of its screen (shown by a header above it).
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            option: Options?,
            menuId: Int,
            optionId: Int = Options.getIdOrDefault(option),
            title: String? = option?.name,
            accessibilityIDs: ListingAccessibilityIDs? = null,
            skipBlocks: Int = 0
        ): ListingFragment = ListingFragment().apply {
            // The option is wrapped with Parceler even when it is null; onCreateView unwraps it
            // with unparcel.
            arguments = Bundle().apply {
                putParcelable(ARG_MENU_OPTION, Parcels.wrap(option))
                putInt(ARG_MENU_ID, menuId)
                putInt(ARG_OPTION_ID, optionId)
                putString(ARG_TITLE, title)
                // Ids are stored only when given, so that onCreateView can fall back to building
                // them from the option.
                accessibilityIDs?.let { putParcelable(ARG_ACCESSIBILITY_IDS, Parcels.wrap(it)) }
                putInt(ARG_SKIP_BLOCKS, skipBlocks)
            }
        }
    }
}
