/*
 * Shows a full list of content blocks for either a search result or a playlist ("my stuff" uses
 * the playlist path), and handles taps and paging on that list. newInstance packs the inputs into
 * the fragment arguments, and onCreateView reads them back, picks the call type and asks the
 * presenter to load. The presenter is built with this fragment as its view, and results come back
 * through the ViewAllView overrides, which fill blockListWidget and append pages. A tap on a
 * channel may go through login, entitlement and parental PIN steps before it reaches
 * AppUtils.dealWithItemClick. screenTitle, viewAllCallType and popupWindow are shared between
 * these steps.
 */
package uk.brinerix.template.mvp.viewall

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentViewAllBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.ViewAllAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.models.dto.Screen
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

class ViewAllFragment: AppVideoFeaturesFragment(), ViewAllView,
    OnItemClickedListener, OnLoadMoreListener,
    PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks,
    MenuItem.OnMenuItemClickListener {
    private val presenter: ViewAllPresenter by lazy { ViewAllPresenter(this, CmsRepositoryImpl()) }
    private lateinit var binding: FragmentViewAllBinding
    private var viewAllCallType : ViewAllActivity.CallType? = null
    private var screenTitle: String? = null
    /**
     * Starts as an empty PopupWindow, so the isShowing check in onPinCheck works even before
     * displayPinPopup has replaced it with the real PIN popup.
     */
    private var popupWindow: PopupWindow = PopupWindow()
    private var accessibilityIDs: ViewAllAccessibilityIDs? = null

    /**
     * The cast runs once, on first access, and its result is cached, including null when no
     * activity is attached yet; a host that is not ActivityCallbacks throws ClassCastException.
     */
    private val activityCallbacks: ActivityCallbacks? by lazy { activity as ActivityCallbacks? }

    companion object {
        private const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        private const val ARG_PLAYLIST_TITLE = "ARG_PLAYLIST_TITLE"
        private const val ARG_SEARCH_QUERY = "ARG_SEARCH_QUERY"
        private const val ARG_SEARCH_FILTERS = "ARG_SEARCH_FILTERS"
        private const val ARG_SEARCH_ASSETS = "ARG_SEARCH_ASSETS"
        private const val ARG_VIEW_ALL_CALL_TYPE = "ARG_VIEW_ALL_CALL_TYPE"

        /**
         * Only non-null inputs are written to the Bundle, and the call type is stored as its int
         * value. For example, newInstance(callType = SEARCH, query = "news") stores only the query
         * and the call type, so onCreateView later finds no title and no playlist ID.
         */
        fun newInstance(
            callType: ViewAllActivity.CallType? = null,
            playlistTitle: String? = null,
            playlistID: String? = null,
            query: String? = null,
            searchFilters: List<String>? = null,
            assetTypes: List<String>? = null
        ) : ViewAllFragment {
            return ViewAllFragment().apply {
                arguments = Bundle().apply {
                    query?.let { putString(ARG_SEARCH_QUERY, it) }
                    playlistTitle?.let { putString(ARG_PLAYLIST_TITLE, it) }
                    searchFilters?.let {
                        putStringArrayList(ARG_SEARCH_FILTERS, ArrayList(it))
                    }
                    assetTypes?.let { putStringArrayList(ARG_SEARCH_ASSETS, ArrayList(it)) }
                    callType?.let { putInt(ARG_VIEW_ALL_CALL_TYPE, it.value) }
                    playlistID?.let { putString(ARG_PLAYLIST_ID, it) }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_view_all, container, false
        )
        val args = arguments
        context?.let { c ->
            args?.let {
                // When no call type was stored, the default is PLAYLIST's value, so a fragment
                // created with no arguments is treated as a playlist screen.
                viewAllCallType = ViewAllActivity.CallType.fromValue(it.getInt(
                    ARG_VIEW_ALL_CALL_TYPE, ViewAllActivity.CallType.PLAYLIST.value
                ))
                // Builds the IDs with no blocks yet, so the toolbar gets its description before
                // any data arrives; displayPlaylist rebuilds them once blocks are known.
                updateAccessibilityIDs(null)
                when(viewAllCallType) {
                    ViewAllActivity.CallType.SEARCH -> {
                        val searchQuery: String? = it.getString(ARG_SEARCH_QUERY)
                        val searchFilters: List<String>? = it.getStringArrayList(ARG_SEARCH_FILTERS)
                        val searchAssets: List<String>? = it.getStringArrayList(ARG_SEARCH_ASSETS)

                        // The two-argument getString returns the default when the key is absent,
                        // so a search for "news" with no title passed shows "news" as the title.
                        screenTitle = it.getString(ARG_PLAYLIST_TITLE, searchQuery)
                        activity?.title = screenTitle
                        presenter.getSearchListAll(searchQuery, searchFilters, searchAssets)
                    }

                    ViewAllActivity.CallType.PLAYLIST, ViewAllActivity.CallType.MY_STUFF -> {
                        screenTitle = it.getString(ARG_PLAYLIST_TITLE)
                        activity?.title = screenTitle
                        val playlistId: String? = it.getString(ARG_PLAYLIST_ID)
                        presenter.getPlaylist(playlistId)
                    }
                    else -> {
                        // IGNORE
                    }
                }

                // For a call type that matches neither branch, screenTitle keeps whatever value it
                // already had, which is null on first creation.
                activity?.title = screenTitle
                binding.blockListWidget.fragment = this
                binding.blockListWidget.setOnItemClickListener(this)
                binding.blockListWidget.setOnLoadMoreListener(this)
                binding.blockListWidget.setShowIndicator(false)
                binding.blockListWidget.setTabSelectedBackground(ContextCompat.getDrawable(c, R.drawable.search_selected_tab_background))
                binding.blockListWidget.setTabNotSelectedBackground(ContextCompat.getDrawable(c, R.drawable.search_not_selected_tab_background))
                binding.blockListWidget.setOnTabClickListener { index, content, item -> }
                binding.blockListWidget.setOnViewAllClickListener { playlistId, playlistTitle, widget -> }
                binding.blockListWidget.setOnTitleClickedListener { playlistId, playlistTitle, widget -> }
            }
        } ?: run {
            Toast.makeText(context, presenter.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT).show()
            activity?.finish()
        }
        //setting background image/color
        if (presenter.isBackgroundImage()) {
            // Tablets use the horizontal background image and phones the vertical one.
            if (App.isTablet)
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.background?.horizontalImage?.urlHorizontal, false)
            else
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.background?.verticalImage?.urlVertical, false)
        } else
            binding.backgroundLayout.backgroundIv.setBackgroundColor(presenter.backgroundColor)
        return binding.root
    }

    /**
     * In logo mode the activity title is cleared and the in-fragment title is shown only when the
     * layout's showScreenTitle is 1; otherwise titleTv keeps its layout visibility. Without logo
     * mode the logo and titleTv are hidden and the title goes back on the activity.
     */
    private fun setToolbar(screen: Screen?){
        val image: ImageView? = activity?.findViewById(R.id.image_toolbar)
        if (presenter.showLogoNavigation()) {
            activity?.title = null
            ImageUtils.setImage(image, presenter.getAppSettings()?.logoImage?.url ?: "")
            screen?.let {
                if (screen.layout.showScreenTitle == 1) {
                    binding.titleTv.visibility = View.VISIBLE
                    binding.titleTv.text = screenTitle
                }
            }
        }else {
            image?.visibility = View.GONE
            binding.titleTv.visibility = View.GONE
            activity?.title = screenTitle
        }
    }

    /**
     * The IDs stay null when viewAllCallType is null. They are pushed onto the blocks only when
     * blocks are given, and onto the toolbar only when the host is a BaseActivity.
     */
    private fun updateAccessibilityIDs(blocks: List<Blocks>?) {
        accessibilityIDs = viewAllCallType?.let {
            ViewAllAccessibilityIDs.createAccessibilityIDs(context, viewAllCallType = it, teaserList = blocks)
        }

        blocks?.let {
            WidgetAccessibilityIDs.setAccessibilityIDs(accessibilityIDs, blocks)
        }

        accessibilityIDs?.let { accIDs ->
            (activity as? BaseActivity)?.let { activity:BaseActivity ->
                activity.setToolbarContentDescription(
                    activity.findViewById(R.id.toolbar),
                    accIDs.titlePage, false
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The search icon is left out on the search results screen itself.
        if (viewAllCallType != ViewAllActivity.CallType.SEARCH) {
            inflater.inflate(R.menu.activity_view_all_top_menu, menu)
            val menuItem = menu.findItem(R.id.search)

            // MenuItem.setContentDescription exists only from API 26 (O), so older devices skip
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                menuItem.contentDescription = getString(R.string.appium_all_views_search_icon)
            }

            menuItem.title = BasePresenter.getInstance().loadString(getString(R.string.search_key_title))

            menuItem.setOnMenuItemClickListener(this)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.search -> {
                //goes to search
                AppUtils.showSearchView(context)
            }
        }
        // Returning false leaves the click unconsumed, so the menu's normal item handling can
        // still run after the search view is shown.
        return false
    }

    //===================================================
    // interface implementation
    //===================================================
    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks?.setIsLoading(isLoading)
    }

    override fun onError(error: Error?) {
        activityCallbacks?.onLoadingError(error)
    }

    /**
     * Called with the loaded screen. A null response leaves the title null and sets the list items
     * to null.
     */
    override fun displayPlaylist(playlistResponse: PlaylistResponse?) {
        val screen = playlistResponse?.screen
        screenTitle = screen?.title
        activity?.title = screenTitle
        setToolbar(screen)
        val items = screen?.blocks
        // View all pages through the whole playlist: no carousel limit (nor its own view all).
        items?.forEach { block -> block.content?.forEach { it.layout?.numberMaxElements = Int.MAX_VALUE } }
        updateAccessibilityIDs(items)
        // setVideoFeaturesView returns the widget, so the items are assigned on that same widget
        // in one chain.
        binding.blockListWidget.setVideoFeaturesView(this).items = items
    }

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        binding.blockListWidget.addItems(widget, listOf())
        // A non-grid widget skips the cast, which would otherwise throw. A null widget passes the
        // check, but the safe call then does nothing. Setting the next page URL to null on a
        // GridCarousel marks its paging as finished.
        if (widget == null || widget is GridCarousel) {
            (widget as GridCarousel?)?.setNextPageUrl(null)
        }
    }

    /**
     * Appends a page of items to the given widget and hands the grid the URL for the following
     * page; a null nextPageUrl ends paging just as displayNoMoreAssetsForPlaylist does.
     */
    override fun displayPlaylistPage(widget: BasicWidget?, playListItems: List<Contents>?, nextPageUrl: String?) {
        binding.blockListWidget.addItems(widget, playListItems)
        if (widget == null || widget is GridCarousel) {
            (widget as GridCarousel?)?.setNextPageUrl(nextPageUrl)
        }
    }

    //===================================================
    // OnItemClickedListener implementation
    //===================================================
    override fun onItemClicked(
        widget: BasicWidget?,
        playListId: String?,
        position: Int,
        clickedObject: Contents?
    ) {
        // The match ignores case, so "Channels" also matches; a null type or clickedObject does
        // not match and goes to the general click handler.
        if (clickedObject?.type.equals("channels", true)) {
            // When playback needs a login and the user is not logged in, a toast is shown and the
            // login screen opens; the click goes no further.
            if (LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
                Toast.makeText(
                    context,
                    presenter.loadString(getString(R.string.login_required_playback_key)),
                    Toast.LENGTH_SHORT
                ).show()
                startActivity(Intent(context, LoginActivity::class.java))
            }
            else {
                // Channels pass through the entitlement check with an empty tab list.
                presenter.checkEntitlements(clickedObject?.id.toString(), clickedObject, listOf())
            }
        }
        else {
            AppUtils.dealWithItemClick(this, clickedObject = clickedObject)
        }
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        // Only nextPageUrl drives the next page; playlistId is not used.
        presenter.loadMoreForPlaylist(widget, nextPageUrl)
    }

    override fun onPinInserted(pin: String?, clickedObject: Contents?, tabItems: List<Contents>?) {
        // The PIN entered in the popup goes to the presenter, whose answer comes back through
        // onPinCheck.
        presenter.checkParentalPin(pin, clickedObject, tabItems)
    }

    override fun onPopupDismiss() {
        // Closing the PIN popup clears the loading indicator, so it does not stay on after a
        // cancel.
        displayLoading(false)
    }

    override fun displayPinPopup(clickedObject: Contents?, tabItems: List<Contents>?) {
        // The popup is kept so onPinCheck can dismiss it after a correct PIN; every label is
        // looked up through presenter.loadString using a resource key.
        popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(
            context, presenter.loadString(getString(R.string.insert_pin_key)),
            presenter.loadString(getString(R.string.pin_key)), presenter.loadString(getString(R.string.confirm)),
            presenter.loadString(getString(R.string.cancel)), presenter.loadString(getString(R.string.pin_length_wrong_key)),
            this, clickedObject, tabItems)
    }

    /**
     * A correct PIN closes the popup if it is still showing and continues the click; a wrong one
     * is reported as a loading error carrying the message.
     */
    override fun onPinCheck(check: Boolean, message: String?, clickedObject: Contents?, tabItems: List<Contents>?) {
        if (check) {
            if (popupWindow.isShowing)
                popupWindow.dismiss()
            goToDealWithClick(clickedObject, tabItems)
        }
        else
            onError(Error(message))
    }

    override fun goToDealWithClick(clickedObject: Contents?, tabItems: List<Contents>?) {
        // Loading is cleared before routing, because this is the last step of a click that may
        // have shown the indicator; tabItems is not used here.
        displayLoading(false)
        AppUtils.dealWithItemClick(this, clickedObject = clickedObject)

    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached once the fragment is destroyed.
        presenter.detach()
    }
}
