/*
 * Robolectric tests of the subscription plans screen against the server that StandInServerRule
 * runs. openPlans builds and sets up the activity, waits until the plan list's adapter has items,
 * then lays out the list so its rows exist as child views, and returns each row's data binding.
 * Any account state a test needs is put on the server before openPlans builds the activity:
 * settings, sign-in and a granted subscription. The second test then follows a row's buttons to
 * the manage popup and to the payment screen.
 */
package uk.brinerix.template.mvp.subscriptionPlans

import android.view.View
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.brinerix.template.R
import uk.brinerix.template.StandInServerRule
import uk.brinerix.template.StandInServerRule.Companion.VIEWER
import uk.brinerix.template.StandInServerRule.Companion.waitUntil
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBBinding
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity

@RunWith(RobolectricTestRunner::class)
class SubscriptionPlansActivityTest {

    @get:Rule
    val standIn = StandInServerRule()

    private fun openPlans(): Pair<SubscriptionPlansActivity, List<ListItemSubscriptionPlansBBinding>> {
        val activity = Robolectric.buildActivity(SubscriptionPlansActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.plans_rv)
        // The adapter may not be set yet, so a missing one counts as 0 items.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured at exactly 1080 by 4000 px and laid out here so the RecyclerView
        // creates a child view per row, with the 4000 px height leaving room for every plan.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Each child must be the root of a ListItemSubscriptionPlansBBinding; !! fails the test on
        // any other row.
        val rows = (0 until list.childCount).map { DataBindingUtil.getBinding<ListItemSubscriptionPlansBBinding>(list.getChildAt(it))!! }
        return activity to rows
    }

    @Test
    fun thePlansComeFromTheServerAndSignedOutTheyAreOnlyShown() {
        val (_, rows) = openPlans()
        assertEquals(listOf("Monthly", "Yearly"), rows.map { it.subscriptionPlansTv1.text.toString() })
        rows.forEach {
            // The status texts sit inside containers, and it is the container's visibility that
            // hides them.
            assertEquals(View.GONE, (it.subscriptionStatusTv1.parent as View).visibility)
            assertEquals(View.GONE, (it.subscriptionStatusTv2.parent as View).visibility)
        }
    }

    @Test
    fun theAccountManagesItsPlanAndSubscribesToAnotherThroughThePaymentScreen() {
        standIn.loadSettings()
        standIn.signIn()
        standIn.server.accounts().grantSubscription(VIEWER, "monthly", "google play")
        val (activity, rows) = openPlans()
        // Rows come in the order Monthly, Yearly, as the first test checks.
        val (monthly, yearly) = rows
        // The granted plan shows its second status container and hides the first, while the other
        // plan shows the first.
        assertEquals(View.VISIBLE, (monthly.subscriptionStatusTv2.parent as View).visibility)
        assertEquals(View.GONE, (monthly.subscriptionStatusTv1.parent as View).visibility)
        assertEquals(View.VISIBLE, (yearly.subscriptionStatusTv1.parent as View).visibility)

        monthly.subscriptionStatusTv2.performClick()
        assertTrue(activity.mPopupWindow.isShowing)
        activity.mPopupWindow.dismiss()

        yearly.subscriptionStatusTv1.performClick()
        // The payment screen is started for a result, so it is read from the started-for-result
        // record, whose intent carries the chosen plan.
        val payment = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PaymentMethodsActivity::class.java.name, payment.intent.component?.className)
        // The plan travels Parceler-wrapped under ARG_DATA and is unwrapped to check its id.
        val plan: AvailableSubscriptionsResponse.SubscriptionData = Parcels.unwrap(payment.intent.getParcelableExtra(PaymentMethodsActivity.ARG_DATA))
        assertEquals("yearly", plan.id)
    }
}
