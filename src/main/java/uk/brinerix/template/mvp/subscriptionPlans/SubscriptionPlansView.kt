package uk.brinerix.template.mvp.subscriptionPlans

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.mvp.base.BaseView

/** A screen that lists the server's subscription plans. */
interface SubscriptionPlansView : BaseView {

    /** The plans on sale, and the subscriptions the signed-in account has (none when signed out). */
    fun displayPlans(plans: List<AvailableSubscriptionsResponse.SubscriptionData>, userSubscriptions: List<Subscriptions>)
}
