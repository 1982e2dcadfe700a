/*
 * Tests the purchase paths of PaymentMethodsPresenter against StandInServerRule.
 * BillingClientStandIn records store purchases and hands out their tokens. The server then decides
 * whether an asset is entitled. Presenter callbacks are not forced onto the test thread, so each
 * step waits with waitUntil for a callback field to be set.
 */
package uk.brinerix.template.mvp.paymentMethods

import com.android.billingclient.api.BillingClientStandIn
import com.brightcove.inap_billing.models.PurchaseItem
import com.google.gson.Gson
import com.stripe.android.model.Card
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.StandInServerRule
import uk.brinerix.template.StandInServerRule.Companion.waitUntil
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class PaymentMethodsActivityTest {

    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Takes the plan from the server's list; first throws if no plan has that id.
     */
    private fun plan(id: String): AvailableSubscriptionsResponse.SubscriptionData =
        CrmRepositoryImpl().getAvailableSubscriptions(null, "en", "android").blockingGet().data.first { it.id == id }

    /** Whether the signed-in account may play the asset, as the server says. */
    private fun entitled(assetId: Int): Boolean = BasePresenter.getInstance().run {
        CrmRepositoryImpl().checkAssetEntitlements(authToken, appLanguage, accountToken, "android", assetId.toString()).blockingGet().isEntitled
    }

    /**
     * Keeps only the latest success and error. The test clears error between steps so that each
     * waitUntil waits for a new answer.
     */
    private class RecordingView : PaymentMethodsView {
        var success: SuccessResponse? = null
        var error: Error? = null
        override fun displayLoading(isLoading: Boolean) {}
        override fun onError(error: Error?) { this.error = error }
        override fun onSubscriptionSuccess(successResponse: SuccessResponse?, purchaseItem: PurchaseItem?) { success = successResponse }
        override fun updateStaticText(terms: String?, policy: String?) {}
        override fun onStripeCustomerId(stripeCustomerIdResponse: StripeCustomerIdResponse?, card: Card?) {}
    }

    /**
     * A purchase of a single product with the given token; every other field is fixed.
     */
    private fun purchaseOf(sku: String, token: String) = PurchaseItem("order", "uk.brinerix.template", listOf(sku), 0L, token, 1, false, "{}", "")

    @Test
    fun onlyAStorePurchaseOfThatProductPays() {
        standIn.signIn()
        val view = RecordingView()
        val presenter = PaymentMethodsPresenter(view, CrmRepositoryImpl())
        // The plan is built locally with only a voucher gateway.
        val voucherPlan = Gson().fromJson("""{"id":"monthly","payment_gateways":[{"gateway":"voucher","product_id":"plan_monthly"}]}""",
            AvailableSubscriptionsResponse.SubscriptionData::class.java)

        presenter.performPurchase(voucherPlan, 0, "FREE-MONTH", null)
        waitUntil { view.error != null }
        assertEquals("402", view.error?.code)

        // Cleared so that the next waitUntil cannot be met by the voucher error.
        view.error = null
        // The token is for a plan_yearly purchase, but it is presented for the monthly plan. The
        // server answers with an error, and asset 102 stays not entitled.
        val yearlyToken = BillingClientStandIn.recordPurchaseForTest("subs", "plan_yearly")
        presenter.performPurchase(plan("monthly"), 0, "", purchaseOf("plan_yearly", yearlyToken))
        waitUntil { view.error != null }
        assertFalse(entitled(102))

        val rentToken = BillingClientStandIn.recordPurchaseForTest("inapp", "asset_105_tvod")
        // The product and token match, so this rental succeeds and asset 105 becomes entitled.
        presenter.performPurchase("105", "tvod", "google play", "asset_105_tvod", "", purchaseOf("asset_105_tvod", rentToken))
        waitUntil { view.success != null }
        assertNotNull(view.success?.description)
        assertTrue(entitled(105))
    }
}
