/*
 * Base fragment for search screens. Subclasses supply the binding, the platform SearchView, a
 * query listener and how results, errors and empty results are shown. This class handles setup,
 * the toolbar, the keyboard, paging and item clicks. onCreateView reads the menu option and
 * accessibility IDs from the arguments, sets the search text direction from the app language and
 * sets the toolbar title. onResume sets the title again, using the menu option's name when its id
 * is non-zero. Clicks on "channels" content go through the login and entitlement checks; a
 * parental PIN entered in a popup goes to the presenter, and its result comes back through
 * onPinCheck.
 */
package uk.brinerix.template.mvp.search

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.TextUtilsCompat
import androidx.databinding.ViewDataBinding

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

import javax.inject.Inject

import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.extensions.unparcel
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SearchPresenterFactory
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.blocks.TabWidget

abstract class BaseSearchFragment<T : ViewDataBinding> : BaseOptionsFragment(), SearchView {

    /**
     * Assigned only in onCreateView, so reading it before then throws because it is lateinit.
     */
    protected lateinit var binding: T
        private set

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var presenterFactory: SearchPresenterFactory

    @Inject
    lateinit var searchAccessibilityIDs: SearchAccessibilityIDs

    /**
     * Created on first access from the injected factory, so injection must have happened by then;
     * onDestroy creates it if nothing used it earlier.
     */
    protected val presenter: SearchPresenter by lazy {
        presenterFactory.create(this)
    }

    /**
     * Starts as the setter-injected instance and is replaced by whatever displayPinPopup gets back
     * from PopupUtils; onPinCheck dismisses the instance held at that moment.
     */
    @set:Inject
    lateinit var popupWindow: PopupWindow

    protected abstract fun getSearchView(): androidx.appcompat.widget.SearchView?

    protected abstract fun getBindingFromLayout(inflater: LayoutInflater, container: ViewGroup?): T

    protected abstract fun getOnQueryTextListener(): OnSearchTextViewListener

    protected abstract fun onLaunchKeyboard()

    protected abstract fun sendAnalyticsSearch(query: String)

    abstract override fun onViewCreated(view: View, savedInstanceState: Bundle?)

    abstract override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)

    abstract override fun displayNoResults()

    abstract override fun displaySearchResults(searchResponse: SearchResponse?)

    abstract override fun onError(error: uk.brinerix.template.models.dto.Error?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = getBindingFromLayout(inflater, container)
        menuOptions = arguments?.unparcel<Options>(ARG_SEARCH_MENU_OPTION)
        // The value from the arguments wins; the injected IDs stay only when there are no
        // arguments or unparcel yields null.
        searchAccessibilityIDs = arguments?.unparcel<SearchAccessibilityIDs>(ARG_ACCESSIBILITY_IDS) ?:
                searchAccessibilityIDs

        getSearchView()?.apply {
            // getLayoutDirectionFromLocale returns 1 for right-to-left, so a language such as "ar"
            // gives RTL and "en" gives LTR.
            textDirection =
                    if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale(presenter.getAppLanguage())) == 1)
                        View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
            // Replaces the default close button action with a no-op
            (findViewById<View>(R.id.search_close_btn) as AppCompatImageView).setOnClickListener {

            }
        }

        activityCallbacks?.apply {
            // The logo URL falls back to an empty string, and showLogoNavigation() is passed for
            // two separate parameters.
            setToolbarTitle(loadString(presenter, R.string.search_key_title),
                            presenter.getAppSettings()?.logoImage?.url
                                    ?: "",
                            presenter.showLogoNavigation(),
                            presenter.showLogoNavigation(),
                            searchAccessibilityIDs.pageTitle)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Selects correct navigation menu option
        var title = loadString(presenter, R.string.search_key_title)
        // An id of 0 counts as no menu option, so no menu is selected and the default title stays;
        // an id of 5 selects menu 5 and uses the option's name as the title.
        menuOptions?.id?.takeIf {
            it != 0
        }?.let {
            activityCallbacks?.selectMenu(it)
            // Safe to assert here because a non-null id implies menuOptions was non-null when it
            // was read.
            title = menuOptions!!.name
        }

        activityCallbacks?.apply {
            setToolbarTitle(title,
                            presenter.getAppSettings()?.logoImage?.url ?:
                            "",
                            presenter.showLogoNavigation(),
                            presenter.showLogoNavigation(),
                            searchAccessibilityIDs?.pageTitle)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment leaves the foreground, so it is not left open
        // over another screen.
        activityCallbacks?.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    /**
     * The delay has a floor of 300 ms, so 100 still waits 300 and 500 waits 500. Focus is cleared
     * before the subclass opens the keyboard.
     */
    protected fun launchKeyboardWithDelay(delay : Long = 300) {
        Handler(Looper.getMainLooper()).postDelayed({
          activity?.currentFocus?.clearFocus()
          onLaunchKeyboard()
        }, Math.max(delay, 300L))
    }

    /***************************************[ SearchView ]***************************************/

    override fun goToDealWithClick(clickedObject: Contents?, listItems: List<Contents>?) {
        // Uses the current thread's looper and clears the loading indicator one second later,
        // whatever the click handling does.
        Handler().postDelayed({
            displayLoading(false)
        }, 1000)
        AppUtils.dealWithItemClick(this, clickedObject = clickedObject)
    }

    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks?.setIsLoading(isLoading)
    }

    override fun displayPlaylistPage(widget: BasicWidget?, contents: List<Contents>?,
                                     nextPageUrl: String?) {
        // A GridCarousel keeps the next page URL for later paging and is not rebuilt. Other
        // widgets are rebuilt with the new items and the URL is dropped.
        if (widget is GridCarousel) {
            widget.addItems(contents)
            widget.nextPageUrl = nextPageUrl
        } else {
            widget?.addItems(contents)
            widget?.build()
        }
    }

    override fun displayPinPopup(clickedObject: Contents?, listItems: List<Contents>?) {
        // The callback routes an entered PIN to presenter.checkParentalPin and clears loading when
        // the popup is dismissed.
        popupWindow = ParentalPinPopupCallback().let { callback ->
            PopupUtils.displayInsertPinPopupFromWidgetsItem(activity,
                                                            loadString(presenter, R.string.insert_pin_key),
                                                            loadString(presenter, R.string.pin_key),
                                                            loadString(presenter, R.string.confirm),
                                                            loadString(presenter, R.string.cancel),
                                                            loadString(presenter, R.string.pin_length_wrong_key),
                                                            callback, clickedObject, listItems)
        }
    }

    override fun onPinCheck(successful: Boolean, message: String?, clickedObject: Contents?,
                            listItems: List<Contents>?) {
        if (successful) {
            // Dismisses only if the popup is still visible, so the call is skipped once it has
            // already closed.
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }

            // This also schedules the one-second loading reset.
            goToDealWithClick(clickedObject, listItems)
        } else {
            // On failure the popup stays as it is and only the presenter's message is shown.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onTabClicked(tabIndex: Int, content: MutableList<Contents>?, tabWidget: TabWidget) {}

    /******************************[ BasicWidgetsItemClickCallbacks ]****************************/

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        // A null or non-search activity falls to displayLoading, which does nothing when there are
        // no activity callbacks.
        activity.let {
            if (it is SearchActivity) {
                it.changeLoadingContainerVisibility(true)
            } else {
                displayLoading(true)
            }
        }
        presenter.loadMoreForPlaylist(widget, nextPageUrl)
    }

    override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int,
                               clickedObject: Contents?) {
        // The match ignores case, and a null type counts as not a channel.
        if (clickedObject?.type.equals("channels", true)) {
            // When full playback needs authentication and the user is signed out, the login screen
            // opens and no entitlement check starts.
            if (LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
                Toast.makeText(activity,
                               loadString(presenter, R.string.login_required_playback_key),
                               Toast.LENGTH_SHORT).show()
                startActivity(Intent(activity, LoginActivity::class.java))
                return
            }
            // The entitlement check is passed an empty item list; what happens next depends on the
            // presenter.
            presenter.checkEntitlements(clickedObject?.id.toString(), clickedObject, arrayListOf())
        } else {
            AppUtils.dealWithItemClick(this, clickedObject = clickedObject)
        }
    }

    /**
     * Null when the fragment is detached or the activity does not implement ActivityCallbacks, so
     * every toolbar, menu, loading and keyboard call is then skipped.
     */
    protected val activityCallbacks : ActivityCallbacks?
    get() = activity as? ActivityCallbacks

    /*****************************************[ Utils ]******************************************/

    inner class ParentalPinPopupCallback : PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks {
        /**
         * Closing the PIN popup clears the loading state set when the item was clicked.
         */
        override fun onPopupDismiss() {
            displayLoading(false)
        }

        override fun onPinInserted(pin: String?, clickedObject: Contents?,
                                   listItems: List<Contents>?) {
            presenter.checkParentalPin(pin, clickedObject, listItems)
        }
    }

    /**
     * Adapts two lambdas to the platform query listener and passes an empty string in place of
     * null text, so subclasses never receive null.
     */
    class OnSearchTextViewListener(
            val onQueryTextSubmitFun: (String) -> Boolean, val onQueryTextChangeFun: (String) ->
            Boolean) :androidx.appcompat.widget.SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String?): Boolean =
                onQueryTextSubmitFun.invoke(query ?: "")

        override fun onQueryTextChange(newText: String?): Boolean =
                onQueryTextChangeFun.invoke(newText ?: "")
    }

    companion object {
        /**
         * Argument keys that onCreateView reads; callers must parcel values under these keys.
         */
        const val ARG_ACCESSIBILITY_IDS : String = "ARG_ACCESSIBILITY_IDS"
        const val ARG_SEARCH_MENU_OPTION = "ARG_SEARCH_MENU_OPTION"
    }
}
