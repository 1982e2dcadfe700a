/*
 * Fetches the plans on sale and, when signed in, the account's subscriptions, then hands both
 * lists to the view in one displayPlans call on the main thread. The loading indicator goes on
 * before the requests and off once they succeed or fail with an ordinary error. detach clears the
 * view, so a reply arriving later updates nothing.
 */
package uk.brinerix.template.mvp.subscriptionPlans

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

/**
 * Loads the plans the server sells and, for a signed-in account, the subscriptions it holds.
 */
class SubscriptionPlansPresenter(
    private var view: SubscriptionPlansView?,
    private val repository: CrmRepository
) : BasePresenter(crm = true) {

    fun loadPlans() {
        view?.displayLoading(true)
        val plans = repository.getAvailableSubscriptions(authToken, appLanguage, DEVICE_TYPE).map { it.data.orEmpty() }
        // Signed out, no account request is made and the second list is simply empty, so zip still
        // has two sources.
        val owned: Single<List<Subscriptions>> = if (isUserLoggedIn) {
            repository.getAccountInfo(authToken, accountToken, DEVICE_TYPE).map { it.data?.subscriptions.orEmpty() }
        } else {
            Single.just(emptyList())
        }
        // zip waits for both replies; if either request fails, the whole load fails and onError
        // receives that error.
        Single.zip(plans, owned, BiFunction { p: List<AvailableSubscriptionsResponse.SubscriptionData>, o: List<Subscriptions> -> p to o })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Pair<List<AvailableSubscriptionsResponse.SubscriptionData>, List<Subscriptions>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(result: Pair<List<AvailableSubscriptionsResponse.SubscriptionData>, List<Subscriptions>>) {
                    view?.displayLoading(false)
                    view?.displayPlans(result.first, result.second)
                }

                override fun onError(e: Throwable) {
                    // A session error dealt with by the base presenter ends the method here and
                    // leaves the loading indicator as it is.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    override fun detach() {
        super.detach()
        view = null
    }

    /**
     * findSubscription matches on id, or on planId when the subscription has one: given a plan
     * with id 5 and planId "gold", a subscription with id 7 and planId "gold" matches, while one
     * with a null planId matches only if its id is 5.
     */
    companion object {
        private const val DEVICE_TYPE = "android"

        /** The account's subscription to the plan, if it has one. */
        @JvmStatic
        fun findSubscription(plan: AvailableSubscriptionsResponse.SubscriptionData, userSubscriptions: List<Subscriptions>): Subscriptions? =
            userSubscriptions.firstOrNull { it.id == plan.id || (it.planId != null && it.planId == plan.planId) }
    }
}
