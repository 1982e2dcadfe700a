/*
 * Lists the account settings that the presenter loads in onResume and routes each tap by the
 * item's type. Logout asks for confirmation before presenter.logout, and a successful logout
 * restarts the app. Manage subscriptions asks the presenter, whose answer arrives in
 * hasSubscriptionAvailable. Change info and profiles open fixed screens, and any other item opens
 * the activity it carries. Loading and errors come back through displayLoading and onError.
 */
package uk.brinerix.template.mvp.settings.myaccount

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityMyAccountBinding
import uk.brinerix.template.databinding.ListItemMyAccountBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoActivity
import uk.brinerix.template.mvp.settings.profiles.SelectProfileActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils

/**
 * My account: the items the account and its profile may use (change info, parental controls,
 * devices, subscriptions...) and sign-out. Items with a screen of their own open it.
 */
class MyAccountActivity : BaseActivity(), MyAccountView {

    private lateinit var binding: ActivityMyAccountBinding
    private val presenter by lazy { MyAccountPresenter(this, CrmRepositoryImpl()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account)
        setupActionBar(binding.toolbar)
        if (LocalConfigUtils.useXAsBack()) supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        setupCastView(CastSettings.disabledCastFeatureSettings)
        title = presenter.loadString(getString(R.string.my_account_key))
        // The layout manager is set once here; the adapter is replaced each time the settings
        // load.
        binding.myAccountRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    /** Loaded on every return, as the items depend on the profile and the session. */
    override fun onResume() {
        super.onResume()
        presenter.loadMyAccountSettings()
    }

    override fun displayMyAccountSettings(settingsItems: List<SettingsItem>) {
        // A new adapter per load replaces the whole list instead of updating rows.
        binding.myAccountRv.adapter = ItemsAdapter(settingsItems)
    }

    override fun displayNoSettings() {
        // An empty adapter clears the items of an earlier load.
        binding.myAccountRv.adapter = ItemsAdapter(emptyList())
    }

    private fun onItemClicked(item: SettingsItem) {
        // The type string is matched against SettingsItem's logout type and this class's private
        // constants; anything else uses the item's own activity and does nothing when it has none.
        when (item.type) {
            SettingsItem.STATIC_TYPE_LOGIN_LOGOUT -> PopupUtils.displayAlertDialog(this,
                presenter.loadString(getString(R.string.will_logout_key)),
                presenter.loadString(getString(R.string.yes_key)),
                presenter.loadString(getString(R.string.no_key)),
                { presenter.logout(this, null) }, null)
            STATIC_TYPE_CHANGE_INFO -> startActivity(Intent(this, ChangeInfoActivity::class.java))
            // Only the request is sent here; the outcome is handled in hasSubscriptionAvailable.
            STATIC_TYPE_MANAGE_SUBSCRIPTIONS -> presenter.getAvailableSubscriptions()
            // Opens the profile list with EXTRA_MANAGE set to true.
            STATIC_TYPE_MY_PROFILE -> startActivity(Intent(this, SelectProfileActivity::class.java).putExtra(SelectProfileActivity.EXTRA_MANAGE, true))
            else -> item.activity?.let { startActivity(Intent(this, it)) }
        }
    }

    /**
     * A subscription the account holds is managed on the platform it was bought on; without one,
     * the plans on offer are shown.
     */
    override fun hasSubscriptionAvailable(isSubscriptionAvailable: Boolean) {
        // Only the first subscription is considered, and holding one takes precedence even when
        // plans are available.
        val active = presenter.userInfo.subscriptions?.firstOrNull()
        when {
            active != null -> PopupUtils.showPopupManageSubscriptions(this, presenter, active.paymentGateway)
            // Opens the plans screen for a result, with false as its flag argument.
            isSubscriptionAvailable -> SelectSubscriptionPlansActivity.startActivityForResult(this, false)
            else -> onError(Error(presenter.loadString(getString(R.string.no_subscriptions_available_key))))
        }
    }

    /** Every screen shows the signed-out app from the start again. */
    override fun onLogout() {
        AppUtils.restartApp(this)
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.loadingPb.setVisible(isLoading)
    }

    override fun onError(error: Error?) {
        Toast.makeText(this, error.getDescriptionOrDefault(), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    /**
     * Inner, so that row taps can reach onItemClicked on the activity.
     */
    private inner class ItemsAdapter(private val items: List<SettingsItem>) : RecyclerView.Adapter<ItemHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemHolder(ListItemMyAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = items[position]
            holder.binding.titleTv.text = item.title
            // The item's accessibility id becomes the row's content description.
            holder.binding.root.contentDescription = item.accessibilityId
            // The click listener captures the bound item; rebinding a recycled row replaces it.
            holder.binding.root.setOnClickListener { onItemClicked(item) }
        }
    }

    private class ItemHolder(val binding: ListItemMyAccountBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * These values are compared with SettingsItem.type in onItemClicked, so they must match
         * the types the presenter gives its items.
         */
        private const val STATIC_TYPE_CHANGE_INFO = "STATIC_TYPE_CHANGE_INFO"
        private const val STATIC_TYPE_MANAGE_SUBSCRIPTIONS = "STATIC_TYPE_MANAGE_SUBSCRIPTIONS"
        private const val STATIC_TYPE_MY_PROFILE = "STATIC_TYPE_MY_PROFILE"
    }
}
