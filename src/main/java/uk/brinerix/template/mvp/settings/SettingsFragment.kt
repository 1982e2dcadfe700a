/*
 * Shows a settings list in a RecyclerView whose content comes from a SettingsPresenter that is
 * created lazily and detached in onDestroy. newInstance stores a menu option id and
 * Parcels-wrapped accessibility IDs in the arguments, and onCreateView reads them back.
 * onCreateView also records the account data seen at creation and asks the presenter for terms
 * data. The presenter receives this fragment as its SettingsView. displaySettings builds the
 * adapter on first delivery and reuses it afterwards, so onResume reloads content only once an
 * adapter exists. Item clicks start the activity class the item carries.
 */
package uk.brinerix.template.mvp.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import org.parceler.Parcels
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SettingsAdapter
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentSettingsBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.settings.language.LanguageListActivity
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils

class SettingsFragment : BaseOptionsFragment(), SettingsView, SettingsAdapter.OnSettingsItemClickListener {

    companion object {
        const val ARG_MENU_OPTION = "ARG_MENU_OPTION"
        const val ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS"

        /**
         * Only the option's id is stored, so onCreateView has to resolve the full Options again
         * through the presenter; the accessibility IDs are wrapped with Parcels so they can go
         * into the bundle as a Parcelable.
         */
        fun newInstance(menuOption: Options, accessibilityIDs: SettingsAccessibilityIDs): SettingsFragment {
            val fragment = SettingsFragment()

            val arguments = Bundle()
            arguments.putParcelable(ARG_ACCESSIBILITY_IDS, Parcels.wrap(accessibilityIDs))
            arguments.putInt(ARG_MENU_OPTION, menuOption.id)

            fragment.arguments = arguments
            return fragment
        }
    }


    private lateinit var binding: FragmentSettingsBinding
    private val presenter: SettingsPresenter by lazy { SettingsPresenter(this, CrmRepositoryImpl()) }
    private var adapter: SettingsAdapter? = null

    private var userInfoBeforeLogin: AccountInfoResponse.AccountData? = null
    /**
     * Read from the shared BasePresenter instance when the fragment is constructed, and replaced
     * with the presenter's token in onPause.
     */
    private var accountToken: String? = BasePresenter.instance.accountToken
    private var accessibilityIDs: SettingsAccessibilityIDs = SettingsAccessibilityIDs()

    private val activityCallbacks: ActivityCallbacks?
        get() = activity as? ActivityCallbacks

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        // Must come after the inflate above, since loadViewStyles writes into binding.
        loadViewStyles()

        arguments?.let {
            if (it.containsKey(ARG_MENU_OPTION)) {
                // A missing key leaves menuOptions, or the default-constructed accessibility IDs,
                // unchanged.
                menuOptions = presenter.getOption(it.getInt(ARG_MENU_OPTION))
            }
            if (it.containsKey(ARG_ACCESSIBILITY_IDS)) {
                accessibilityIDs = Parcels.unwrap(it.getParcelable(ARG_ACCESSIBILITY_IDS)) as SettingsAccessibilityIDs
            }
        }

        // Snapshot that onAccountChanged compares against to decide whether the terms must be
        // fetched again.
        userInfoBeforeLogin = presenter.getUserInfo()

        binding.versionNumberTv.visibility = View.GONE

        binding.accessibilityIDs = accessibilityIDs

        // Runs after the arguments are read, so the presenter gets the passed IDs rather than the
        // defaults.
        presenter.fetchTermsAndConditionsData(accessibilityIDs)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        menuOptions?.let {
            activityCallbacks?.selectMenu(it.id)

            // A showScreenTitle of 1 is passed as the hide flag; any other value, or a null screen
            // or layout, gives false.
            val hideScreenTitle = it.screen?.layout?.showScreenTitle == 1
            activityCallbacks?.setToolbarTitle(it.name,
                presenter.getAppSettings()?.logoImage?.url,
                presenter.showLogoNavigation(),
                hideScreenTitle,
                accessibilityIDs.pageTitle)
        }

        // Skips the reload on the first resume, because displaySettings has not yet created the
        // adapter.
        if (adapter != null) {
            presenter.loadSettingsContent(accessibilityIDs)
        }
    }

    override fun onAccountChanged(account: AccountInfoResponse.AccountData?) {
        // When no account data was recorded at creation, nothing is fetched again, whatever
        // account arrives.
        val userInfo = userInfoBeforeLogin
        // Refetch the terms when the account differs from the one seen when the view was created
        if (userInfo != null && userInfo != account) {
            presenter.fetchTermsAndConditionsData(accessibilityIDs)
        }
    }

    override fun onPause() {
        super.onPause()
        accountToken = presenter.getAccountToken()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onError(error: uk.brinerix.template.models.dto.Error?) {
    }

    override fun displaySettings(settings: List<SettingsItem>?) {
        val currentAdapter = adapter
        if (currentAdapter == null) {
            // Pads the list bottom by the activity's bottom container height so the last rows stay
            // reachable; a missing activity or view gives 0, and the max with 0 keeps the padding
            // non-negative.
            val bottomContainerHeight = activity?.findViewById<View>(R.id.bottom_container)?.measuredHeight ?: 0
            binding.settingsRv.setPadding(0, 0, 0, Math.max(bottomContainerHeight, 0))
            adapter = SettingsAdapter(settings, this, false)
            binding.settingsRv.adapter = adapter
        } else {
            currentAdapter.setItems(settings)
        }

        // A new LinearLayoutManager replaces the previous one on every call, including calls that
        // only update items.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.settingsRv.layoutManager = layoutManager
    }

    override fun displayTermsAndCondition(termsAndConditions: SettingsItem?) {
    }

    override fun displayNoSettings() {
    }

    override fun onLogout() {
        activityCallbacks?.handleLogout()
    }

    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks?.setIsLoading(isLoading)
    }

    /**
     * Items without an activity class do nothing; StaticActivity receives the whole item, wrapped
     * under ARG_STATIC.
     */
    override fun onSettingsItemClicked(settingsItem: SettingsItem) {
        val activityClass = settingsItem.activity
        if (activityClass != null) {
            if (activityClass == StaticActivity::class.java) {
                // OpenStaticActivity
                val intent = Intent(activity, StaticActivity::class.java)
                intent.putExtra("ARG_STATIC", Parcels.wrap(settingsItem))
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            } else {
                val intent = Intent(activity, activityClass)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // LanguageListActivity is started through its own helper with MainActivity as the
                // target, rather than with the intent built above.
                if (activityClass == LanguageListActivity::class.java) {
                    LanguageListActivity.startActivity(activity, MainActivity::class.java)
                } else {
                    startActivity(intent)
                }
            }
        }
    }

    private fun loadViewStyles() {
        // The label text is looked up by the presenter using a string resource key, and the number
        // comes from AppUtils; onCreateView hides the number view right afterwards.
        binding.versionText = presenter.loadString(getString(R.string.version_key))
        binding.versionNumber = AppUtils.getAppVersionName()
    }

}
