/*
 * Hosts a favourites-style category screen that asks a presenter for a layout of blocks and shows
 * it in a BlockList, swapping between loading, content, no-content and login-required states.
 * onCreateView reads the category type, title, menu options and accessibility IDs from saved state
 * or arguments, builds the presenter and data manager, and starts the first layout load; onResume
 * requests the layout again and onPause and onDestroy cancel requests. The presenter reports back
 * through the MyStuffView callbacks, and item clicks go through a parental-pin and entitlement
 * path before reaching AppUtils.dealWithItemClick. Subclasses supply the layout id, the views and
 * the list styling, and the companion newInstance overloads pick the subclass from the style.
 */
package uk.brinerix.template.mvp.mystuff

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle

import org.parceler.Parcels

import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.managers.MyStuffDataManager
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.MyStuffLayoutResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.viewall.ViewAllActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList
import uk.brinerix.template.widgets.widgets.views.blocks.TabWidget

/**
 * Generic over the data-binding class so each style subclass can reach its own typed binding
 * through the protected binding field.
 */
abstract class MyStuffCategoryFragment<T : ViewDataBinding> : BaseOptionsFragment(),
    MyStuffView, OnLoadMoreListener, OnTabClickListener, OnItemClickedListener,
    PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks {

    /**
     * Layout key passed to presenter.loadLayout; while it is null, no layout is ever requested.
     */
    private var categoryType: String? = null
    /**
     * Toolbar title; the toolbar is only set when this and the activity callbacks are both
     * non-null.
     */
    private var categoryTitle: String? = null
    private var presenter: MyStuffCategoryPresenter? = null
    /**
     * Starts as an empty PopupWindow that displayPinPopup replaces, so onPinCheck can test
     * isShowing without a null popup from the pin flow.
     */
    private var popupWindow: PopupWindow? = PopupWindow()
    /**
     * Only set when the host activity is a MainActivity, so menu selection and toolbar updates are
     * skipped under any other host.
     */
    private var activityCallbacks: ActivityCallbacks? = null
    /**
     * Keeps the last tab index chosen by the user so onLayout can restore it after a reload.
     */
    private var dataManager: MyStuffDataManager? = null
    private var accessibilityIDs: MyStuffAccessibilityIDs? = null
    /**
     * Assigned in onCreateView; subclasses' view getters can only work after that point.
     */
    protected var binding: T? = null
    private var selectedAssetType = 0
    /**
     * Becomes true after the first automatic trip to the login screen, which changes how
     * onLoginRequired reacts the next time.
     */
    private var hasRequestedLogin = false
    private var widgetOnLayoutIndex = 0

    /**
     * Layout resource inflated in onCreateView; it must produce a binding of type T, because the
     * result is cast to T unchecked.
     */
    abstract fun getLayoutId(): Int
    abstract fun getLoadingPb(): ProgressBar?
    abstract fun getNoContentTv(): TextView?
    abstract fun getLoginBt(): Button?
    abstract fun getBlockList(): BlockList?
    abstract fun setNoContentText(noContentText: String?)
    /**
     * Called at the end of loadViewStyles, after the listeners are attached to the block list.
     */
    abstract fun setBlockListStyle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The steps below must run in this order: the views are inflated first, because
        // loadViewStyles and loadMyStuff reach them through the subclass getters.
        val binding: ViewDataBinding? =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Unchecked cast; a layout that does not produce a T binding only fails later, when it is
        // used as a T.
        this.binding = binding as T?

        this.categoryType =
            if (savedInstanceState != null && savedInstanceState.containsKey(
                    ARG_CATEGORY_TO_LOAD
                )
            ) savedInstanceState.getString(
                ARG_CATEGORY_TO_LOAD
            ) else if (arguments != null) arguments!!.getString(ARG_CATEGORY_TO_LOAD) else null
        // Saved state wins over the fragment arguments, so a value restored after recreation takes
        // precedence over the one given to newInstance.
        this.categoryTitle =
            if (savedInstanceState != null && savedInstanceState.containsKey(
                    ARG_CATEGORY_TITLE
                )
            ) savedInstanceState.getString(
                ARG_CATEGORY_TITLE
            ) else if (arguments != null) arguments!!.getString(ARG_CATEGORY_TITLE) else null

        // The restore branch reads ARG_MENU_OPTION as a string into the title, while the arguments
        // branch unwraps the parcelled Options into menuOptions.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_MENU_OPTION)) {
            this.categoryTitle = savedInstanceState.getString(ARG_MENU_OPTION)
        } else if (arguments != null) {
            if (arguments!!.containsKey(ARG_MENU_OPTION)) {
                // menuOptions must be set before the accessibility IDs are built on the next
                // lines, since they are derived from it.
                menuOptions = Parcels.unwrap(arguments!!.getParcelable(ARG_MENU_OPTION))
            }
        }

        accessibilityIDs = MyStuffAccessibilityIDs.createAccessibilityIDs(context, menuOptions)

        // IDs passed explicitly by newInstance replace the ones derived from menuOptions.
        if (arguments != null && arguments!!.containsKey(ARG_ACCESSIBILITY_IDS)) {
            accessibilityIDs = Parcels.unwrap(arguments!!.getParcelable(ARG_ACCESSIBILITY_IDS))
        }

        // A new presenter is made for every created view, with this fragment as its view.
        presenter = MyStuffCategoryPresenter(CmsRepositoryImpl(), CrmRepositoryImpl(), this)
        dataManager = MyStuffDataManager()

        val activity = activity
        // A null activity also passes the test, and the cast then yields null callbacks.
        if (activity == null || activity is MainActivity) {
            this.activityCallbacks = activity as ActivityCallbacks?
        }

        // Clears the back-press flag so that only a later return from the live player triggers the
        // saved-tab restore in onLayout.
        SharedPreferencesUtils.setOnLivePlayerActivityBackPress(false)

        loadViewStyles()
        loadMyStuff()

        getLoginBt()?.setOnClickListener {
            startActivity(Intent(getActivity(), LoginActivity::class.java))
        }

        // binding is the local ViewDataBinding here, not the field, though both refer to the same
        // object.
        return if (binding != null) binding!!.root else null
    }

    override fun onResume() {
        super.onResume()
        // Requests the layout on every resume, so returning from login or playback refreshes the
        // screen; the initial load in onCreateView issues a request too.
        loadContents()
    }

    override fun onPause() {
        super.onPause()
        // Pending requests are dropped while paused, so their callbacks do not touch the views;
        // onResume loads again.
        presenter?.cancelRequest()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_CATEGORY_TO_LOAD, categoryType)
        outState.putString(ARG_CATEGORY_TITLE, categoryTitle)
    }

    /**
     * Wires this fragment in as the block list's item, load-more, tab and view-all listener before
     * setBlockListStyle lets the subclass style it.
     */
    private fun loadViewStyles() {
        getBlockList()?.apply {
            setFragment(this@MyStuffCategoryFragment)
            setOnItemClickListener(this@MyStuffCategoryFragment)
            setOnLoadMoreListener(this@MyStuffCategoryFragment)
            setOnTabClickListener(this@MyStuffCategoryFragment)
            setOnViewAllClickListener(object : OnViewAllClickedListener {
                override fun onViewAllClickedClicked(
                    playListId: String?,
                    playlistName: String?,
                    widget: Widgets?
                ) {
                    onViewAllClicked(playListId, playlistName, widget)
                }
            })
        }
        setBlockListStyle()
    }

    override fun onTabClicked(position: Int, tabContents: List<Contents?>?, tabWidget: TabWidget) {
        // The index is written to both stores: dataManager serves ordinary reloads and the shared
        // preference serves the return from the live player, as chosen in onLayout.
        dataManager?.setLastTabIndex(position)
        SharedPreferencesUtils.setFavouriteTabPosition(position)
    }

    private fun onViewAllClicked(playListId: String?, playlistTitle: String?, widget: Widgets?) {
        // ViewAllActivity only opens when the widget has no playlistRef, including when the widget
        // itself is null; a widget with a non-empty playlistRef does nothing here.
        if (widget?.playlist?.playlistRef.isNullOrEmpty()) {
            val intent = Intent(activity, ViewAllActivity::class.java)
            intent.putExtra("ARG_PLAYLIST_ID", playListId)
            intent.putExtra("ARG_PLAYLIST_TITLE", playlistTitle)
            startActivity(intent)
        }
    }


    /**
     * Falls back to an empty list when the presenter instance, the app settings or the enabled
     * types are missing, so callers never receive null.
     */
    override val myStuffAssetTypes: List<String?>?
        get() = BasePresenter.getInstance()?.appSettings?.enabledFavouritesAssetTypes ?: emptyList()


    override fun displayLoading(displayLoading: Boolean) {
        displayLoading(displayLoading, false)
    }

    /**
     * Always hides the no-content text and the login button; keepBlockList lets a spinner show
     * over the list instead of hiding it, as the pin and entitlement flows need.
     */
    override fun displayLoading(displayLoading: Boolean, keepBlockList: Boolean) {
        // A detached fragment ignores late presenter callbacks.
        if (getActivity() == null) {
            return
        }

        getLoadingPb()?.visibility = if (displayLoading) View.VISIBLE else View.GONE

        getNoContentTv()?.visibility = View.GONE
        getBlockList()?.visibility = if (keepBlockList) View.VISIBLE else View.GONE

        getLoginBt()?.visibility = View.GONE
    }

    override fun onError(error: uk.brinerix.template.models.dto.Error?) {
        if (getActivity() == null) {
            return
        }

        // The message depends on the device's connection state at the moment of the error, not on
        // the error object, which is not read.
        setNoContentText(
            if (!AppUtils.hasInternet()) presenter?.loadString(getString(R.string.no_internet)) else presenter?.loadString(
                getString(R.string.error_occurred_key)
            )
        )
        getNoContentTv()?.visibility = View.VISIBLE
        getBlockList()?.visibility = View.GONE

        getLoginBt()?.visibility = View.GONE
    }

    /**
     * Tab restore priority: after a live-player back press the preference index is used and the
     * flag is cleared; otherwise the dataManager index is used, and -1 means none was ever stored,
     * so the list's own default tab stays.
     */
    override fun onLayout(myStuffLayoutResponse: MyStuffLayoutResponse) {
        if (SharedPreferencesUtils.isLivePlayerActivityBackKeyPressed()) {
            getBlockList()?.setTabSelectedPosition(SharedPreferencesUtils.getFavouriteTabPosition())
            SharedPreferencesUtils.setOnLivePlayerActivityBackPress(false)
        } else {
            val lastTabIndex = dataManager?.lastTabIndex ?: -1
            if (lastTabIndex != -1) {
                getBlockList()?.setTabSelectedPosition(lastTabIndex)
            }
        }

        getNoContentTv()?.visibility = View.GONE
        getBlockList()?.visibility = View.VISIBLE

        getLoginBt()?.visibility = View.GONE

        // The accessibility IDs are applied to the blocks before they reach the list, so every
        // widget already carries its ID when it is built.
        val blocks = myStuffLayoutResponse.screen.blocks
        WidgetAccessibilityIDs.setAccessibilityIDs(accessibilityIDs, blocks)
        getBlockList()?.setVideoFeaturesView(this)?.setItems(clearPlayListTitle(blocks))
    }

    override fun displayContent(menuOptionResponse: MenuOptionResponse.Data?) {}

    override fun displayPlaylistRefContent(myStuffOption: Options?) {}

    override fun displayNoContent() {}

    /**
     * Unlike onError, this message does not depend on connectivity; it always uses the no-content
     * string.
     */
    override fun displayNoAssets() {
        if (getActivity() == null) {
            return
        }

        setNoContentText(presenter?.loadString(getString(R.string.no_content_key)))
        getNoContentTv()?.visibility = View.VISIBLE
        getBlockList()?.visibility = View.GONE

        getLoginBt()?.visibility = View.GONE
    }


    override fun updateFavourite(itemId: Int, favourite: Boolean) {
    }

    override fun setCanUpdateFavourite(favourite: Boolean) {
    }


    /**
     * Callbacks arriving while not resumed are dropped, so login is not opened from the
     * background.
     */
    override fun onLoginRequired() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        // Once login has already been opened automatically, a second login-required result shows
        // the message in place instead of starting LoginActivity again.
        if (hasRequestedLogin) {
            setNoContentText(presenter?.loadString(getString(R.string.login_required_key)))
            getNoContentTv()?.visibility = View.VISIBLE
            getBlockList()?.visibility = View.GONE
            getLoginBt()?.visibility = View.GONE
            return
        }

        Toast.makeText(activity, presenter?.loadString(getString(R.string.login_required_key)), Toast.LENGTH_SHORT).show()
        hasRequestedLogin = true
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    /**
     * A null nextPageUrl becomes an empty string before it reaches the presenter; the callback
     * receives a list and only its first element is read.
     */
    override fun loadMore(widget: BasicWidget?, playListId: String?, nextPageUrl: String?) {
        presenter?.loadAssetTypeContent(nextPageUrl ?: "", true) { t: List<PlaylistAssetsResponse> ->
            if (widget == null || (widget is GridCarousel)) {
                // An empty response list throws IndexOutOfBounds and a missing pagination object
                // throws NullPointerException; both are swallowed, so that page adds nothing and
                // the next URL stays as it was.
                try {
                    val response = t[0]

                    (widget as GridCarousel?)?.addItems(response.contents)
                    (widget as GridCarousel?)?.setNextPageUrl(response.pagination.url?.next)
                } catch (ignored: NullPointerException) {
                } catch (ignored: IndexOutOfBoundsException) {
                }
            }
        }
    }

    override fun displayPlaylistPage(
        widget: BasicWidget?,
        items: List<Contents?>?,
        nextPageUrl: String?
    ) {
    }

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
    }


    /**
     * Routing uses the item type with case ignored: "channels" goes through the parental pin,
     * "menu" goes to the activity's menu, and everything else goes straight to goToDealWithClick
     * when the widget is known.
     */
    override fun onItemClicked(
        widget: BasicWidget?,
        assetTypeString: String?,
        itemPosition: Int,
        clickedItem: Contents?
    ) {
        // Channel tile clicked: ask for the parental pin first
        if (clickedItem?.type.equals("channels", true)) {
            // Loading is shown with the block list hidden, and the pin callback turns it off and
            // brings the list back.
            displayLoading(true)
            // Loading was shown with the block list hidden, so the callback turns it off and brings
            // the list back.
            requestParentalControlPin(clickedItem) { successful, message ->

                displayLoading(false, true)
                if (successful) {
                    // Free-to-play channels skip the login and entitlement checks, but without a
                    // widget the click is dropped.
                    if (clickedItem?.isFreeToPlay == true) {
                        if (widget != null) {
                            goToDealWithClick(clickedItem, widget.items, false)
                        }
                    } else {
                        // If the presenter is null, this test fails and the code falls through to
                        // checkEntitlements, which then does nothing because the presenter is
                        // null.
                        if (presenter != null && !presenter!!.isUserLoggedIn()) {
                            Toast.makeText(activity,
                                presenter?.loadString(getString(R.string.login_required_playback_key)),
                                Toast.LENGTH_SHORT
                            ).show()
                            startActivity(Intent(getActivity(), LoginActivity::class.java))
                        } else {
                            // The id is turned into a string by concatenation, so id 42 is sent as
                            // "42"; the answer comes back as onNotEntitled or through the
                            // presenter's own path.
                            this.presenter?.checkEntitlements(
                                "" + clickedItem?.id,
                                clickedItem,
                                widget?.items
                            )
                        }
                    }
                } else {
                    // A failed pin check with no message fails silently; only a non-empty message
                    // is shown.
                    if (!message.isNullOrEmpty()) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else if (clickedItem?.type.equals("menu", true)) {
            if (clickedItem != null) {
                // clickOnMenu receives the item's id; nothing happens when the activity callbacks
                // were not set because the host is not a MainActivity.
                activityCallbacks?.clickOnMenu(clickedItem.id)
            }
        }
        else if (widget != null) {
            goToDealWithClick(clickedItem, widget.items, false)
        }
    }


    override fun onNotEntitled() {
        // Restores the block list that the channel flow hid when it showed loading.
        displayLoading(false, true)
        showToastMessage(
            presenter?.loadString(
                App.getInstance().resources.getString(R.string.not_entitled)
            )
        )
    }

    override fun onVideoInfo(videoInfo: VideoInfoResponse?, playerInfo: Contents?) {
    }

    override fun goToDealWithClick(
        clickedItem: Contents?,
        items: List<Contents?>?,
        displayParentalControlPopup: Boolean
    ) {
        // Only the clicked item is passed on; the items list and the popup flag do not affect the
        // result here.
        AppUtils.dealWithItemClick(this, clickedObject = clickedItem)
    }

    /**
     * The popup is only created while the activity is neither finishing nor destroyed, and all of
     * its labels are localised through the presenter first.
     */
    override fun displayPinPopup(clickedItem: Contents?, items: List<Contents?>?) {
        if (isActivityAvailable()) {
            val pinTips = presenter?.loadString(getString(R.string.insert_pin_key))
            val pinTitle = presenter?.loadString(getString(R.string.pin_key))
            val confirmBtText = presenter?.loadString(getString(R.string.confirm))
            val cancelBtText = presenter?.loadString(getString(R.string.cancel))
            val pinLengthWrong = presenter?.loadString(getString(R.string.pin_length_wrong_key))

            // The stored reference is what onPinCheck later dismisses on success.
            popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(
                activity, pinTips, pinTitle, confirmBtText, cancelBtText, pinLengthWrong, this,
                clickedItem, items
            )
        }
    }

    private fun isActivityAvailable(): Boolean {
        return activity != null && !activity!!.isFinishing && !activity!!.isDestroyed
    }


    /**
     * On success the popup is closed before the click is handled, so the next screen is not
     * started under an open popup; on failure the popup stays open and the message is shown.
     */
    override fun onPinCheck(
        successful: Boolean,
        message: String?,
        clickedItem: Contents?,
        items: List<Contents?>?
    ) {
        if (successful) {
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            }
            goToDealWithClick(clickedItem, items, false)
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showToastMessage(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends the entered pin to the presenter, which answers through onPinCheck with the same item
     * and list.
     */
    override fun onPinInserted(
        pinInserted: String?,
        clickedItem: Contents?,
        items: List<Contents>?
    ) {
        presenter?.checkParentalPin(pinInserted, clickedItem, items)
    }

    /**
     * Dismissing the popup brings back the list that was hidden while the pin was pending.
     */
    override fun onPopupDismiss() {
        displayLoading(false, true)
    }

    private fun loadMyStuff() {
        // The menu is highlighted only under a MainActivity; a menuOptions with a null id is sent
        // as -1.
        if (activityCallbacks != null && menuOptions != null) {
            activityCallbacks?.selectMenu(menuOptions?.id ?: -1)
        }

        // Copied into locals so Kotlin can smart-cast the nullable fields inside the check.
        val activityCallbacks = this.activityCallbacks
        val title = categoryTitle
        if (activityCallbacks != null && title != null) {
            activityCallbacks.setToolbarTitle(
                title,
                presenter?.appSettings?.logoImage?.url,
                presenter?.showLogoNavigation() ?: false,
                App.showTitleOnScreen,
                accessibilityIDs?.titlePage
            )
        }

        loadContents()
    }

    /**
     * Shared by the first load and by onResume; the result arrives later through onLayout, onError
     * or the other view callbacks.
     */
    private fun loadContents() {
        val type = categoryType
        if (type != null) {
            presenter?.loadLayout(type)
        }
    }

    /**
     * Changes the blocks in place and returns the same list: every widget inside a "tab" block has
     * its playlist title turned off, and blocks of other types keep their settings.
     */
    private fun clearPlayListTitle(blocks: MutableList<Blocks>): MutableList<Blocks> {
        for (block in blocks) {
            if (block.blockType.equals("tab", ignoreCase = true)) {
                for (myStuffWidget in block.content) {
                    myStuffWidget.layout.showPlaylistTitle = 0
                }
            }
        }
        return blocks
    }

    /**
     * The presenter is detached after its requests are cancelled, so no callback reaches this
     * fragment once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.cancelRequest()
        presenter?.detach()
    }

    /**
     * Selects which concrete subclass the companion newInstance builds.
     */
    enum class MyStuffCategoryStyle {
        STYLE_A, STYLE_B
    }

    companion object {
        /**
         * Public, unlike the other keys, so callers outside this class can use the same key.
         */
        const val ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS"
        private const val ARG_CATEGORY_TO_LOAD = "ARG_CATEGORY_TO_LOAD"
        private const val ARG_CATEGORY_TITLE = "ARG_CATEGORY_TITLE"
        private const val ARG_MENU_OPTION = "ARG_MENU_OPTION"

        /**
         * Builds the styled fragment first, then adds the category and title to the bundle that
         * call already created.
         */
        @JvmStatic
        fun newInstance(
            menuOptions: Options?,
            categoryToLoad: String?,
            title: String?,
            myStuffCategoryStyle: MyStuffCategoryStyle?
        ): MyStuffCategoryFragment<*> {
            val myStuffCategoryFragment = newInstance(menuOptions, myStuffCategoryStyle)
            // The base overload always sets arguments, so the fallback Bundle is only a guard, and
            // the menu option stays in the reused bundle.
            val args = myStuffCategoryFragment.arguments ?: Bundle()
            args.putString(ARG_CATEGORY_TO_LOAD, categoryToLoad)
            args.putString(ARG_CATEGORY_TITLE, title)
            myStuffCategoryFragment.arguments = args
            return myStuffCategoryFragment
        }

        /**
         * Always uses STYLE_A and sets no title, so under this overload the toolbar title is not
         * set by loadMyStuff.
         */
        @JvmStatic
        fun newInstance(
            menuOptions: Options?,
            categoryToLoad: String?,
            accessibilityIDs: MyStuffAccessibilityIDs?
        ): MyStuffCategoryFragment<*> {
            val myStuffCategoryFragment = newInstance(menuOptions, MyStuffCategoryStyle.STYLE_A)
            val args = myStuffCategoryFragment.arguments ?: Bundle()
            args.putString(ARG_CATEGORY_TO_LOAD, categoryToLoad)
            // The IDs are only stored when given; onCreateView then keeps the ones derived from
            // menuOptions.
            if (accessibilityIDs != null) {
                args.putParcelable(ARG_ACCESSIBILITY_IDS, Parcels.wrap(accessibilityIDs))
            }
            myStuffCategoryFragment.arguments = args
            return myStuffCategoryFragment
        }

        @JvmStatic
        fun newInstance(
            menuOptions: Options?,
            myStuffCategoryStyle: MyStuffCategoryStyle?
        ): MyStuffCategoryFragment<*> {
            // A null style is treated as STYLE_A.
            val myStuffCategoryFragment = when (myStuffCategoryStyle) {
                MyStuffCategoryStyle.STYLE_A, null -> MyStuffCategoryAFragment()
                MyStuffCategoryStyle.STYLE_B -> MyStuffCategoryBFragment()
            }

            val args = Bundle()
            // The menu options are wrapped even when null, so ARG_MENU_OPTION is always present
            // and onCreateView always unwraps it.
            args.putParcelable(ARG_MENU_OPTION, Parcels.wrap(menuOptions))
            myStuffCategoryFragment.arguments = args

            return myStuffCategoryFragment
        }
    }
}
