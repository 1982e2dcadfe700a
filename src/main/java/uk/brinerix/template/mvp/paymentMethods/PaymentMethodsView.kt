package uk.brinerix.template.mvp.paymentMethods

import com.brightcove.inap_billing.models.PurchaseItem
import com.stripe.android.model.Card
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BaseView

/**
 * A screen that pays for a plan or an asset: the server's answers to a payment.
 */
interface PaymentMethodsView : BaseView {

    /** The server accepted the payment; purchaseItem is the Google Play purchase it confirmed, if any. */
    fun onSubscriptionSuccess(successResponse: SuccessResponse?, purchaseItem: PurchaseItem?)

    /** The terms and privacy texts to show beside the payment. */
    fun updateStaticText(terms: String?, policy: String?)

    /** The account's Stripe customer came back, with the key that turns the card into a token. */
    fun onStripeCustomerId(stripeCustomerIdResponse: StripeCustomerIdResponse?, card: Card?)
}
