/*
 * Shows subscription plans from SubscriptionPlansPresenter, fetched once by loadPlans in onCreate
 * and returned through displayPlans, which builds a new adapter each time. The presenter is
 * created lazily on that first call, with its own CrmRepositoryImpl, and is detached in onDestroy.
 * Payment runs as a child activity under REQUEST_PAYMENT. Only that activity's RESULT_OK is passed
 * on, so a cancelled payment leaves the list open. Callers start this screen through the companion
 * and match REQUEST_CODE in their own result handler.
 */
package uk.brinerix.template.mvp.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivitySelectSubscriptionPlansActivityBinding
import uk.brinerix.template.databinding.ViewHolderPlanBinding
import uk.brinerix.template.extensions.isPriceAvailable
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansPresenter
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansView
import uk.brinerix.template.mvp.subscriptionPlans.openPaymentMethods
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * Picks a plan to subscribe to, when signing up or when a screen needs a subscription: the plans
 * the account does not have yet; a tap pays the plan and, once paid, the screen closes with
 * RESULT_OK.
 */
class SelectSubscriptionPlansActivity : BaseActivity(), SubscriptionPlansView {

    private val presenter by lazy { SubscriptionPlansPresenter(this, CrmRepositoryImpl()) }
    private lateinit var binding: ActivitySelectSubscriptionPlansActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_subscription_plans_activity)
        setupActionBar(binding.toolbar)
        val fromRegistration = intent.getBooleanExtra(ARG_FROM_REGISTRATION, false)
        // Only the title differs between sign-up and the other entry points. A missing extra
        // counts as false.
        title = getString(if (fromRegistration) R.string.register_subscription_plan_title else R.string.select_subscription_plan_title)
        binding.plansRv.layoutManager = LinearLayoutManager(this)
        // Must stay after setContentView: the presenter may call displayLoading or displayPlans,
        // which read the lateinit binding and would throw before it is set.
        presenter.loadPlans()
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.loadingContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(error: Error?) {
        // A null error, or one without a description, falls back to the presenter's text for the
        // generic error key.
        showToast(error?.description ?: presenter.loadString(getString(R.string.error_occurred_key)))
    }

    override fun displayPlans(plans: List<AvailableSubscriptionsResponse.SubscriptionData>, userSubscriptions: List<Subscriptions>) {
        // A plan is offered only when findSubscription finds no match among the account's
        // subscriptions. For example, three plans with one already held give two rows, and if
        // every plan is held the list is empty.
        val offered = plans.filter { SubscriptionPlansPresenter.findSubscription(it, userSubscriptions) == null }
        binding.plansRv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = offered.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ViewHolderPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val plan = offered[position]
                // getBinding returns the binding attached when the row was inflated. If it is
                // null, the texts are skipped but the click listener is still set.
                DataBindingUtil.getBinding<ViewHolderPlanBinding>(holder.itemView)?.apply {
                    planNameTv.text = plan.planName
                    headlineTv.text = plan.headline
                    // The price reads as the formatted price, a slash, then the interval text. It
                    // is blanked when isPriceAvailable reports no price for the app language, so a
                    // recycled row never keeps an earlier plan's price.
                    priceTv.text = if (plan.isPriceAvailable(presenter.appLanguage)) "${plan.formattedPrice} / ${presenter.loadString(plan.planInterval)}" else ""
                }
                holder.itemView.setOnClickListener { openPaymentMethods(plan, REQUEST_PAYMENT) }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PAYMENT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE = 7102
        private const val REQUEST_PAYMENT = 7103
        private const val ARG_FROM_REGISTRATION = "ARG_FROM_REGISTRATION"

        /** fromRegistration: opened as the last step of signing up, which the title says. */
        @JvmStatic
        fun startActivityForResult(activity: Activity, fromRegistration: Boolean) {
            // Uses the activity result API, so the caller's onActivityResult receives
            // REQUEST_CODE.
            activity.startActivityForResult(
                Intent(activity, SelectSubscriptionPlansActivity::class.java).putExtra(ARG_FROM_REGISTRATION, fromRegistration),
                REQUEST_CODE
            )
        }
    }
}
