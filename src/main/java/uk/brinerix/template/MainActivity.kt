/*
 * Runs the main menu. onCreate takes the option id, from saved state first and then the intent,
 * and asks the presenter for the menu. The presenter answers through displayMenu, which builds the
 * menu rows and shows an option. Taps, new intents, subscription changes and resume refreshes all
 * go through showOption. showOption swaps the option's fragment into R.id.container.
 * currentOptionId is the state they share: it decides which row is highlighted, what is saved
 * across re-creation and whether a fragment may be kept.
 */
package uk.brinerix.template

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.databinding.ActivityMainBinding
import uk.brinerix.template.databinding.ListItemHomeCMenuBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs
import uk.brinerix.template.models.custom.ActionBarMenuOptions
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.autoPlay.subtypes.ListingAutoPlayFragment
import uk.brinerix.template.mvp.epg.EpgFragment
import uk.brinerix.template.mvp.landingscreen.BaseLandingScreenNotificationsHandler
import uk.brinerix.template.mvp.listing.ListingFragment
import uk.brinerix.template.mvp.livetv.LiveTvFragment
import uk.brinerix.template.mvp.main.ActivityCallbacksHost
import uk.brinerix.template.mvp.main.MainPresenter
import uk.brinerix.template.mvp.main.MainView
import uk.brinerix.template.mvp.mystuff.MyStuffCategoryFragment
import uk.brinerix.template.mvp.settings.SettingsFragment
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.MainPresenterFactory

/**
 * The app's main screen: the server's main menu, and the screen of the chosen option (listing,
 * autoplay, live TV, TV guide, my stuff, settings); the search option opens the search screen.
 * It is the ActivityCallbacks of the screens it shows.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainView, ActivityCallbacksHost {

    /**
     * What the toolbar shows (set by the shown screen), so it comes back the same after the
     * toolbar is rebuilt.
     */
    class ToolbarTitleState @Inject constructor() {
        var title: String? = null
        var logoUrl: String? = null
        var showLogo = false
        var showScreenTitle = true
        var accessibilityId: String? = null
    }

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var actionBarMenuOptions: ActionBarMenuOptions

    @Inject
    lateinit var presenterFactory: MainPresenterFactory

    @set:Inject
    lateinit var toolbarTitleState: ToolbarTitleState

    /**
     * Lazy because presenterFactory is injected only during super.onCreate. Touching the presenter
     * earlier would throw UninitializedPropertyAccessException.
     */
    private val presenter: MainPresenter by lazy { presenterFactory.create(this) }
    private lateinit var binding: ActivityMainBinding
    /**
     * Stays -1 until displayMenu arrives. The listing fragments receive it.
     */
    private var menuId = -1
    private var options: List<Options> = emptyList()
    /**
     * -1 means no option chosen yet. displayMenu then falls back to the default option.
     */
    private var currentOptionId = -1

    /** Set by a screen that must be built again when this activity comes back (live TV). */
    var refreshFragmentOnResume = false

    /** The channels of the TV guide shown, as the guide last loaded them. */
    val channelList: MutableList<Contents> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)
        setupCastView(CastSettings(actionBarMenuOptions.showCast))
        // Saved state wins over the intent. If the app was opened on option 5 and the user picked
        // 8 before a rotation, 8 comes back.
        currentOptionId = savedInstanceState?.getInt(ARG_MENU_OPTION_ID) ?: intent.getIntExtra(ARG_MENU_OPTION_ID, -1)
        // Options are not saved, so the menu loads on every creation. displayMenu then decides
        // whether a restored fragment can stay.
        presenter.loadMenu()
        // Only on first creation, so a rotation does not handle the same notification twice.
        if (savedInstanceState == null) BaseLandingScreenNotificationsHandler().handleNotification(this, intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // createIntent's flags send a repeated launch here instead of creating a new instance. -1
        // keeps the current option. clickOnMenu ignores ids that are not in the loaded menu.
        intent.getIntExtra(ARG_MENU_OPTION_ID, -1).takeIf { it != -1 }?.let { clickOnMenu(it) }
        BaseLandingScreenNotificationsHandler().handleNotification(this, intent)
    }

    override fun onResume() {
        super.onResume()
        if (refreshFragmentOnResume) {
            // Cleared first so the rebuild happens once per request. rebuild=true passes the
            // same-option check in showOption.
            refreshFragmentOnResume = false
            options.firstOrNull { it.id == currentOptionId }?.let { showOption(it, true) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to restore the chosen option.
        outState.putInt(ARG_MENU_OPTION_ID, currentOptionId)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The search item's title comes from the presenter's strings. findItem returns null when
        // the menu has no item with that id.
        menuInflater.inflate(R.menu.activity_view_all_top_menu, menu)
        menu.findItem(R.id.search)?.apply {
            title = presenter.loadString(getString(R.string.search_key_title))
            isVisible = actionBarMenuOptions.showSearch
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            AppUtils.showSearchView(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // region MainView
    override fun displayMenu(menuId: Int, options: List<Options>) {
        this.menuId = menuId
        this.options = options
        // Rows are rebuilt from scratch, so a second delivery of the menu does not duplicate them.
        binding.menuContainer.removeAllViews()
        options.forEach { option ->
            val item = ListItemHomeCMenuBinding.inflate(layoutInflater, binding.menuContainer, true)
            item.menuTitle.text = option.name
            ImageUtils.setImage(item.menuIcon, option.image?.url, false)
            // The tag holds the option id that selectMenu compares against to highlight the row.
            item.root.tag = option.id
            item.root.setOnClickListener { clickOnMenu(option.id) }
        }
        val shown = supportFragmentManager.findFragmentById(R.id.container)
        // The order of choice is the current option if it is still in the menu, then the first
        // with mdefault == 1, then the first option. If current is 7 and the options are [3, 4
        // (mdefault 1)], option 4 is shown.
        val first = options.firstOrNull { it.id == currentOptionId } ?: options.firstOrNull { it.mdefault == 1 } ?: options.firstOrNull()
        // A restored fragment is kept, with only its row highlighted, when the chosen option is
        // still the current one. With an empty menu, first is null and nothing is shown.
        if (shown == null || first?.id != currentOptionId) first?.let { showOption(it) } else selectMenu(currentOptionId)
    }

    override fun displayLoading(isLoading: Boolean) = setIsLoading(isLoading)

    override fun onError(error: Error?) = onLoadingError(error)

    /** The user's subscriptions changed: the shown screen is built again for them. */
    override fun onDeleteSubscription() {
        // rebuild=true is needed, because the same option would otherwise be skipped.
        options.firstOrNull { it.id == currentOptionId }?.let { showOption(it, true) }
    }
    // endregion

    /** Shows the option's screen; the search option opens the search screen instead. */
    private fun showOption(option: Options, rebuild: Boolean = false) {
        // Search is not a container screen. currentOptionId and the highlighted row stay as they
        // were.
        if (option.optionType == OPTION_TYPE_SEARCH) {
            AppUtils.showSearchView(this)
            return
        }
        // Tapping the shown option does nothing unless a rebuild was asked for or the container is
        // empty.
        if (option.id == currentOptionId && !rebuild && supportFragmentManager.findFragmentById(R.id.container) != null) return
        currentOptionId = option.id
        App.currentMenuOption = option
        selectMenu(option.id)
        // Not added to the back stack, so Back leaves the activity instead of stepping through
        // options.
        supportFragmentManager.beginTransaction().replace(R.id.container, createFragment(option)).commit()
    }

    private fun createFragment(option: Options): Fragment = when {
        // Autoplay is checked first, so an autoplay option gets the autoplay listing whatever its
        // optionType. Unknown types fall through to ListingFragment.
        option.isAutoPlayVideoOption || option.isAutoPlayImageOption -> ListingAutoPlayFragment.newInstance(option, menuId)
        option.optionType == OPTION_TYPE_LIVE_TV -> LiveTvFragment.newInstance(option)
        option.optionType == OPTION_TYPE_EPG -> EpgFragment.newInstance(option, option.customValue)
        option.optionType == OPTION_TYPE_MY_STUFF ->
            MyStuffCategoryFragment.newInstance(option, option.customValue ?: option.slug, option.name, MyStuffCategoryFragment.MyStuffCategoryStyle.STYLE_A)
        option.optionType == OPTION_TYPE_SETTINGS -> SettingsFragment.newInstance(option,
            SettingsAccessibilityIDs.createAccessibilityIDs(this, presenter.appSettings?.settingsPage?.type.orEmpty()) ?: SettingsAccessibilityIDs())
        else -> ListingFragment.newInstance(option, menuId)
    }

    // region ActivityCallbacks
    override fun setToolbarTitle(title: String?, logoUrl: String?, showLogo: Boolean, showScreenTitle: Boolean, accessibilityId: String?) {
        // The screen's own request is stored unfiltered, so it can be shown the same way again
        // later.
        toolbarTitleState.apply {
            this.title = title
            this.logoUrl = logoUrl
            this.showLogo = showLogo
            this.showScreenTitle = showScreenTitle
            this.accessibilityId = accessibilityId
        }
        // The logo shows only when both the screen and actionBarMenuOptions allow it. The call
        // goes to the interface's default setToolbarTitle.
        super<ActivityCallbacksHost>.setToolbarTitle(title, logoUrl, showLogo && actionBarMenuOptions.showLogo, showScreenTitle, accessibilityId)
    }

    override fun selectMenu(optionId: Int) {
        for (i in 0 until binding.menuContainer.childCount) {
            val item = binding.menuContainer.getChildAt(i)
            // The Int tag is compared by value, so with unique ids exactly one row is selected. An
            // unknown id clears every row.
            item.isSelected = item.tag == optionId
        }
    }

    override fun clickOnMenu(optionId: Int) {
        // Ids not in the current menu, or any id before the menu loads, are ignored.
        options.firstOrNull { it.id == optionId }?.let { showOption(it) }
    }
    // endregion

    companion object {
        /** The action of the notification the app was opened from (NotificationResponse.NotificationAction). */
        const val ARG_NOTIFICATION_ACTION = "ARG_NOTIFICATION_ACTION"
        /**
         * The same key serves the intent extra and the saved instance state.
         */
        const val ARG_MENU_OPTION_ID = "ARG_MENU_OPTION_ID"
        private const val OPTION_TYPE_SEARCH = "search"
        private const val OPTION_TYPE_LIVE_TV = "live_tv"
        private const val OPTION_TYPE_EPG = "epg"
        private const val OPTION_TYPE_MY_STUFF = "my_stuff"
        private const val OPTION_TYPE_SETTINGS = "settings"

        /** The main screen showing the menu option optionId (-1: the menu's default one). */
        @JvmStatic
        fun createIntent(context: Context?, optionId: Int = -1): Intent = Intent(context, MainActivity::class.java)
            .putExtra(ARG_MENU_OPTION_ID, optionId)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
