/*
 * Loads the plans with SubscriptionPlansPresenter and shows each one as a data-bound row, matched
 * against the account's own subscriptions. For a regular signed-in account every row gets
 * MANAGE_SUBSCRIPTION. A row with a matching subscription then opens the manage popup for its
 * payment gateway, and any other row opens the payment methods for a result. A paid result sets
 * RESULT_OK on this screen and reloads the plans, so the new subscription appears.
 * openPaymentMethods is declared at file level, so any activity can call it.
 */
package uk.brinerix.template.mvp.subscriptionPlans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivitySubscriptionPlansBinding
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBBinding
import uk.brinerix.template.extensions.isPriceAvailable
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.PopupUtils

/**
 * The plans the server sells. A signed-in account manages them: it subscribes to a plan (through
 * the payment methods) or sees how to manage the one it has; signed out, the plans are only shown.
 * Returns RESULT_OK once a subscription was bought here.
 */
class SubscriptionPlansActivity : BaseActivity(), SubscriptionPlansView {

    /** What the rows offer; none (null) shows the plans only. */
    enum class SubscriptionPlanAction { MANAGE_SUBSCRIPTION }

    private val presenter by lazy { SubscriptionPlansPresenter(this, CrmRepositoryImpl()) }
    private lateinit var binding: ActivitySubscriptionPlansBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_plans)
        setupActionBar(binding.toolbar)
        title = presenter.loadString(getString(R.string.manage_subscription_key))
        binding.plansRv.layoutManager = LinearLayoutManager(this)
        // Loaded once here; after that only a successful payment reloads the plans.
        presenter.loadPlans()
    }

    override fun displayLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the container takes no space when idle.
        binding.loadingContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(error: Error?) {
        showToast(error?.description ?: presenter.loadString(getString(R.string.error_occurred_key)))
    }

    override fun displayPlans(plans: List<AvailableSubscriptionsResponse.SubscriptionData>, userSubscriptions: List<Subscriptions>) {
        // Decided once per result list; every row gets the same action, and it is null when the
        // check fails.
        val action = if (presenter.isUserLoggedInWithRegularAccount) SubscriptionPlanAction.MANAGE_SUBSCRIPTION else null
        // A new anonymous adapter per result, holding on to these plans, subscriptions and this
        // action.
        binding.plansRv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = plans.size

            // The holder keeps only the root view; the binding is looked up again from it on each
            // bind.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ListItemSubscriptionPlansBBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val plan = plans[position]
                // Null when the account holds no subscription to this plan; this decides what the
                // row's click does.
                val subscription = SubscriptionPlansPresenter.findSubscription(plan, userSubscriptions)
                DataBindingUtil.getBinding<ListItemSubscriptionPlansBBinding>(holder.itemView)?.apply {
                    subscriptionPlan = plan
                    // The plan's interval is used as a string key, so it appears in the server's
                    // wording.
                    subscriptionPlanInterval = presenter.loadString(plan.planInterval)
                    // Whether a price is available depends on the app's language.
                    isPriceAvailable = plan.isPriceAvailable(presenter.appLanguage)
                    userSubscription = subscription
                    this.action = action
                    subscribeLabel = presenter.loadString(getString(R.string.btn_subscribe))
                    unsubscribeLabel = presenter.loadString(getString(R.string.manage_subscription_key))
                    // These labels come straight from local resources, unlike the subscribe and
                    // manage labels above, which are resolved through the server.
                    currentLabel = getString(R.string.subscription_current)
                    renewalDateLabel = getString(R.string.subscription_renewal_date)
                    purchaseFromLabel = getString(R.string.subscription_purchased_from)
                    subscriptionStateLabel = getString(R.string.subscription_state_active)
                    // True only for the last row: with 4 plans, position 3.
                    isBottomElement = position == plans.size - 1
                    onClickListener = View.OnClickListener {
                        if (subscription != null) {
                            // The popup is kept in mPopupWindow and receives the gateway the
                            // subscription was bought through.
                            mPopupWindow = PopupUtils.showPopupManageSubscriptions(this@SubscriptionPlansActivity, presenter, subscription.paymentGateway)
                        } else {
                            // Buying goes through the payment methods, whose result returns to
                            // onActivityResult under REQUEST_PAYMENT.
                            openPaymentMethods(plan, REQUEST_PAYMENT)
                        }
                    }
                    // Applies the bindings at once, so a recycled row does not show the previous
                    // plan for a frame.
                    executePendingBindings()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PAYMENT && resultCode == Activity.RESULT_OK) {
            // The result stays set for the caller even if the reload below fails.
            setResult(Activity.RESULT_OK)
            presenter.loadPlans()
        }
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, so no late reply reaches the views being torn down.
        presenter.detach()
        super.onDestroy()
    }

    companion object {
        /**
         * Only this request code with RESULT_OK is handled in onActivityResult; any other result
         * is ignored there.
         */
        const val REQUEST_PAYMENT = 7101
    }
}

/** The payment of the plan, whose result comes back under requestCode (RESULT_OK once paid). */
internal fun Activity.openPaymentMethods(plan: AvailableSubscriptionsResponse.SubscriptionData, requestCode: Int) {
    // The plan is wrapped with Parceler and put under PaymentMethodsActivity.ARG_DATA.
    startActivityForResult(Intent(this, PaymentMethodsActivity::class.java).putExtra(PaymentMethodsActivity.ARG_DATA, Parcels.wrap(plan)), requestCode)
}
