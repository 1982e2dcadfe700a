package uk.brinerix.template.mvp.paymentMethods

import com.brightcove.inap_billing.models.PurchaseItem
import com.stripe.android.model.Card
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

/**
 * Sends payments to the server: a plan bought through one of its gateways (voucher, card token or
 * Google Play purchase) or one of an asset's products bought through Google Play. Only the
 * server's acceptance reaches onSubscriptionSuccess.
 */
class PaymentMethodsPresenter(
    private var view: PaymentMethodsView?,
    private val repository: CrmRepository
) : BasePresenter(crm = true) {

    /** First step of a card payment: the account's Stripe customer and key. */
    fun getStripeCustomerId(card: Card) {
        // The card is not sent anywhere here. It is handed back to the view unchanged together
        // with the server's answer, so the view has both for the next step.
        request(repository.getStripeCustomerId(authToken, appLanguage, accountToken, DEVICE_TYPE), { view }) { response: StripeCustomerIdResponse ->
            view?.onStripeCustomerId(response, card)
        }
    }

    /**
     * Pays the plan through its gateway at gatewayIndex: code is the voucher or the card token,
     * purchaseItem the Google Play purchase.
     */
    fun performPurchase(subscriptionPlan: AvailableSubscriptionsResponse.SubscriptionData?, gatewayIndex: Int, code: String, purchaseItem: PurchaseItem?) {
        // getOrNull gives null for an index outside the list, a null plan or a plan without
        // gateways. For example, index 2 on a plan with two gateways gives null. The request is
        // still sent, with a null gateway name and a null product id.
        val gateway = subscriptionPlan?.paymentGateways?.getOrNull(gatewayIndex)
        // For a voucher or card payment, purchaseItem is null, so a null purchase token is sent.
        // The view is passed as a lambda rather than a value, so it is read when it is needed;
        // after detach this gives null.
        request(repository.subscribe(authToken, appLanguage, accountToken, DEVICE_TYPE, subscriptionPlan?.id, gateway?.gateway,
            gateway?.productId, code, purchaseItem?.purchaseToken), { view }) { response: SuccessResponse ->
            view?.onSubscriptionSuccess(response, purchaseItem)
        }
    }

    /** Pays one of the asset's products with the Google Play purchase. */
    fun performPurchase(assetId: String, productType: String?, gateway: String, productId: String?, code: String, purchaseItem: PurchaseItem) {
        // Unlike the plan version, the purchase here is required, so its token is always sent, and
        // the gateway name comes from the caller rather than from a plan.
        request(repository.purchase(authToken, appLanguage, accountToken, DEVICE_TYPE, assetId, productType, gateway, productId, code,
            purchaseItem.purchaseToken), { view }) { response: SuccessResponse ->
            view?.onSubscriptionSuccess(response, purchaseItem)
        }
    }

    override fun detach() {
        super.detach()
        // Clearing the view after detaching means an answer that arrives later has no screen to
        // reach, because every callback goes through view?.
        view = null
    }

    companion object {
        /**
         * Sent as the device type argument in every request this presenter makes.
         */
        private const val DEVICE_TYPE = "android"
    }
}
