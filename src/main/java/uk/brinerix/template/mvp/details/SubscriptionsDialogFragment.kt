/*
 * Shows a dialog listing the subscription plans the server offers and starts payment for the one
 * tapped. Plans are fetched each time the dialog is built. They are kept in a list whose order
 * matches the adapter rows. A tap launches PaymentMethodsActivity with the plan and the asset from
 * the arguments. The activity result decides the outcome: on success the active subscriptions are
 * refreshed and the callback hears true; any other result reports false.
 */
package uk.brinerix.template.mvp.details

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity

/**
 * "Subscribe to watch": the server's subscription plans. A chosen plan is paid for in
 * PaymentMethodsActivity; the callback hears whether the account subscribed.
 */
class SubscriptionsDialogFragment : DialogFragment() {

    interface OnSubscriptionCallback {
        fun onSubscribed(subscribed: Boolean)
    }

    companion object {
        private const val ARG_CONTENT = "ARG_CONTENT"

        /**
         * The content may be null; it is wrapped for Parceler here and unwrapped only when a plan
         * is tapped.
         */
        fun newInstance(content: Contents?): SubscriptionsDialogFragment = SubscriptionsDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CONTENT, Parcels.wrap(content)) }
        }
    }

    /**
     * Renames the JVM setter so it does not clash with setOnSubscriptionCallback below, which has
     * the same signature.
     */
    @set:JvmName("onSubscriptionCallbackValue")
    var onSubscriptionCallback: OnSubscriptionCallback? = null

    fun setOnSubscriptionCallback(callback: OnSubscriptionCallback?) {
        onSubscriptionCallback = callback
    }

    /**
     * The dialog's own presenter supplies the repository, token, language and strings, and
     * collects the Disposable of the plans request.
     */
    private val presenter = BasePresenter(true)
    /**
     * Kept in the same order as the adapter rows, so a tapped row's position indexes its plan
     * directly.
     */
    private val plans = mutableListOf<AvailableSubscriptionsResponse.SubscriptionData>()
    private var adapter: ArrayAdapter<String>? = null

    /**
     * Registered while the fragment is constructed, since the result API must be set up before the
     * fragment is created.
     */
    private val checkout = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val subscribed = result.resultCode == Activity.RESULT_OK
        if (subscribed) presenter.getActiveSubscriptions(context)
        onSubscriptionCallback?.onSubscribed(subscribed)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Also stored in the field, so the request's callback fills the same adapter the list
        // shows.
        val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1).also { adapter = it }
        val list = ListView(context).apply {
            this.adapter = adapter
            setOnItemClickListener { _, _, position, _ -> startCheckout(plans[position]) }
        }
        loadPlans()
        return AlertDialog.Builder(context)
            .setTitle(presenter.loadString(getString(R.string.btn_subscribe)))
            .setView(list)
            .setNegativeButton(presenter.loadString(getString(R.string.cancel))) { _, _ -> onSubscriptionCallback?.onSubscribed(false) }
            .create()
    }

    private fun loadPlans() {
        presenter.crmRepository.getAvailableSubscriptions(presenter.authToken, presenter.appLanguage, "android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<AvailableSubscriptionsResponse> {
                override fun onSubscribe(d: Disposable) = presenter.addDisposable(d)

                override fun onSuccess(response: AvailableSubscriptionsResponse) {
                    // Plans and rows are replaced together. A row shows the plan name (else the
                    // headline) and the price, joined by a dot, such as "Monthly · £5". A missing
                    // part is left out together with its separator.
                    plans.clear()
                    plans.addAll(response.data.orEmpty())
                    adapter?.clear()
                    adapter?.addAll(plans.map { listOfNotNull(it.planName ?: it.headline, it.formattedPrice).joinToString(" · ") })
                }

                override fun onError(e: Throwable) {
                    // An error the presenter handles as a session error shows nothing more. Any
                    // other error shows its description as a toast, if the fragment still has a
                    // context.
                    if (!presenter.handleNonRecoverableSessionError(e)) context?.showToast(ApiUtils.getErrorFromThrowable(e).description)
                }
            })
    }

    private fun startCheckout(plan: AvailableSubscriptionsResponse.SubscriptionData) {
        // Read from the arguments at tap time, so the asset survives the fragment being
        // re-created.
        val content = arguments?.getParcelable<android.os.Parcelable>(ARG_CONTENT)?.let { Parcels.unwrap<Contents>(it) }
        checkout.launch(Intent(requireContext(), PaymentMethodsActivity::class.java)
            .putExtra(PaymentMethodsActivity.ARG_DATA, Parcels.wrap(plan))
            .putExtra(PaymentMethodsActivity.ARG_ASSET, Parcels.wrap(content)))
    }

    override fun onDestroy() {
        // Detaches the presenter that holds the request's Disposable.
        presenter.detach()
        super.onDestroy()
    }
}
