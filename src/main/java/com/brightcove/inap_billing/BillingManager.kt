package com.brightcove.inap_billing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetailsParams
import com.brightcove.inap_billing.enums.SkuType
import com.brightcove.inap_billing.extensions.confirmPurchase
import com.brightcove.inap_billing.extensions.consumePurchase
import com.brightcove.inap_billing.extensions.initBillingClient
import com.brightcove.inap_billing.extensions.sku
import com.brightcove.inap_billing.extensions.startPurchaseFlow
import com.brightcove.inap_billing.extensions.toAvailableSkuDetails
import com.brightcove.inap_billing.extensions.toBillingStateResult
import com.brightcove.inap_billing.extensions.toPurchase
import com.brightcove.inap_billing.extensions.toPurchaseItems
import com.brightcove.inap_billing.extensions.toPurchaseState
import com.brightcove.inap_billing.extensions.toPurchases
import com.brightcove.inap_billing.models.BillingStateResult
import com.brightcove.inap_billing.models.PurchaseHistory
import com.brightcove.inap_billing.models.PurchaseItem
import com.brightcove.inap_billing.states.BillingState
import com.brightcove.inap_billing.states.PurchaseResult
import org.json.JSONException

/**
 * Billing manager for In App Purchases via Google Play
 *
 * @property activity callback activity
 * @param onBillingReady if billing is ready to use
 */
class BillingManager private constructor(
    private val activity: Activity,
    onBillingReady: (billingManager: BillingManager?) -> Unit
) {

    companion object {
        /**
         * Reserved Play test SKUs that return a fixed outcome without a real charge.
         */
        const val TEST_PURCHASE_SUCCESS: String = "android.test.purchased"
        const val TEST_PURCHASE_CANCELED: String = "android.test.canceled"
        const val TEST_PURCHASE_UNAVAILABLE: String = "android.test.item_unavailable"
        const val TEST_PURCHASE_REFUNDED: String = "android.test.refunded"
        private const val TEST_PURCHASE_PREFIX: String = "android.test"

        private val instance: MutableMap<Activity, BillingManager> by lazy { mutableMapOf() }

        @Synchronized
        fun getInstance(
            activity: Activity,
            onBillingReady: (billingManager: BillingManager?) -> Unit
        ): BillingManager {
            // Managers are keyed by Activity, so the same activity always gets the same manager
            // and billing client.
            val instance: BillingManager? = instance[activity]
            if (instance != null) {
                // For a reused manager, this call's onBillingReady fires once with the instance,
                // even if an earlier setup failed. Later setup and disconnect events still go to
                // the callback given when the manager was created.
                activity.runOnUiThread {
                    onBillingReady(instance)
                }
                return instance
            }
            // Construction runs init, which starts the billing client. onBillingReady fires later
            // from the setup listener.
            val billingManager = BillingManager(activity, onBillingReady)
            this.instance[activity] = billingManager
            return billingManager
        }

        /**
         * The debounce state lives in the companion, so it is shared by every BillingManager. A
         * purchase update from one activity's client replaces a pending update from another's.
         */
        private var onBillingCallback: (() -> Unit) = { }

        private val billingRunnable: Runnable = Runnable {
            onBillingCallback()
        }

        private val billingHandler: Handler = Handler(Looper.getMainLooper())
    }

    /**
     * Fetch Billing Items (Products/Subscriptions) from Google Play
     *
     * @param skuType subscription/in-app product
     * @param skuList list of sku ids
     * @param callbackHandler callback handler
     */
    fun getBillingItems(
        skuType: SkuType,
        skuList: List<String>,
        callbackHandler: BillingItemsCallbackHandler
    ) {
        val params: SkuDetailsParams =
            SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType.type)
                .build()
        callbackHandler.onLoading(
            PurchaseResult.Loading(
                true
            )
        )
        // Anything thrown while starting the query is reported with code 404 and the exception
        // message, or "Error" when there is none.
        try {
            billingClient.querySkuDetailsAsync(params) { it, skuDetailsList ->
                if (it.responseCode == BillingResponseCode.OK) {
                    // A null list and an empty list both produce EmptyData.
                    if (!skuDetailsList.isNullOrEmpty()) {
                        callbackHandler.onSuccessResult(
                            PurchaseResult.Success(
                                skuDetailsList.toAvailableSkuDetails(),
                            )
                        )
                    } else {
                        callbackHandler.onEmptyResult(PurchaseResult.EmptyData)
                    }
                } else {
                    // A non-OK response carries the Play Billing response code and debug message.
                    callbackHandler.onError(
                        PurchaseResult.Error(
                            it.responseCode,
                            it.debugMessage
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            callbackHandler.onError(
                PurchaseResult.Error(
                    404, e.localizedMessage ?: "Error"
                )
            )
        } finally {
            // This finally block runs as soon as querySkuDetailsAsync returns, not when its
            // listener fires, so Loading(false) can reach the callback before the success, empty
            // or error result.
            callbackHandler.onLoading(
                PurchaseResult.Loading(
                    false
                )
            )
        }
    }

    /**
     * Query the current purchases/subscriptions from cache
     *
     * When your app launches or resumes, call queryPurchases() to fetch the latest purchases.
     * If the result has a responseCode of OK, add the returned purchases to your app. If not,
     * log the error and add the PurchasesUpdatedListener.onPurchasesUpdated() method of the
     * listener to your app.
     *
     * @param skuType subscription/in-app product
     * @return [BillingStateResult]
     */
    fun getPurchasesState(skuType: SkuType): BillingStateResult {
        // This call is synchronous and reads the client's cached purchases instead of making a
        // network request.
        val purchaseResult: Purchase.PurchasesResult = billingClient.queryPurchases(skuType.type)
        return purchaseResult.toBillingStateResult()
    }

    /**
     * Purchase History
     *
     * @param skuType subscription/in-app product
     * @param onPurchaseResult onPurchaseResult callback handler
     */
    fun getPurchaseHistory(
        skuType: SkuType,
        onPurchaseResult: (List<PurchaseHistory>?) -> Unit
    ) {

        // History results are posted to the UI thread whatever thread the billing listener uses.
        val purchaseResult: (List<PurchaseHistory>?) -> Unit = { purchaseHistoryList ->
            activity.runOnUiThread { onPurchaseResult(purchaseHistoryList) }
        }

        billingClient.queryPurchaseHistoryAsync(skuType.type) { billingResult, purchaseHistoryRecordList ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                // An OK response with a null record list also delivers null, so callers cannot
                // tell it apart from an error.
                purchaseResult(
                    purchaseHistoryRecordList?.map { purchaseHistoryRecord: PurchaseHistoryRecord ->
                        PurchaseHistory(
                            sku = purchaseHistoryRecord.sku,
                            purchaseTime = purchaseHistoryRecord.purchaseTime,
                            purchaseToken = purchaseHistoryRecord.purchaseToken,
                            developerPayload = purchaseHistoryRecord.developerPayload,
                            originalJson = purchaseHistoryRecord.originalJson
                        )
                    }
                )
            } else {
                purchaseResult(null)
            }
        }
    }

    /**
     * This is assigned once in init, which runs before any method can be called, so the methods
     * never see it uninitialised.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Start Purchase Flow
     *
     * @param skuType subscription/in-app product
     * @param callBack onSubscriptionValid
     * @param sku product id
     */
    fun startPurchaseFlow(skuType: SkuType, callBack: StatusCallBack, vararg sku: String) {
        val skuDetailsParams =
            SkuDetailsParams.newBuilder().setType(skuType.type).setSkusList(sku.toList()).build()
        // Only an OK response invokes the callback. Any other response code leaves callBack
        // uncalled.
        billingClient.querySkuDetailsAsync(skuDetailsParams) { it, skuDetailsList ->
            if (it.responseCode == BillingResponseCode.OK) {
                if (!skuDetailsList.isNullOrEmpty()) {
                    // This reports only that the SKU exists. It is sent before the purchase flow
                    // is launched, not after a purchase completes.
                    callBack.onSubscriptionValid(true)
                    // Only the first returned SkuDetails is purchased, even when several SKUs were
                    // passed.
                    activity.startPurchaseFlow(billingClient, skuDetailsList[0])
                } else {
                    callBack.onSubscriptionValid(false)
                }
            }
        }
    }

    /**
     * Consume Products can be purchased, consumed, and purchased again. An example of a consumable
     * product is an in-game currency such as gold or gems. Call consumeAsync() and examine the
     * returned response code to determine whether the purchase was successfully consumed.
     * The response code is appropriately set when the PurchaseResponseListener is called.
     *
     * Once a product is consumed, Google Play makes it available for purchase again.
     * @param purchases Consume the purchases
     * @param state Check for purchase state (consumed/not consumed)
     */
    @JvmOverloads
    @Throws(JSONException::class)
    fun confirmPurchases(
        purchases: List<PurchaseItem>?, state: ((billingState: BillingState) -> Unit)? = null
    ) {
        // A null state makes every notification a no-op, but the purchases are still confirmed.
        val mState: (billingState: BillingState) -> Unit = { billingState ->
            activity.runOnUiThread { state?.invoke(billingState) }
        }
        // A null list is passed through as null rather than as an empty list.
        billingClient.confirmPurchase(purchases?.toPurchases(), mState)
    }

    /**
     * Consume a Product can be purchased, consumed, and purchased again. An example of a consumable
     * product is an in-game currency such as gold or gems. Call consumeAsync() and examine the
     * returned response code to determine whether the purchase was successfully consumed.
     * The response code is appropriately set when the PurchaseResponseListener is called.
     *
     * Once a product is consumed, Google Play makes it available for purchase again.
     *
     * @param purchase Consume the purchase
     * @param state Check for purchase state (consumed/not consumed)
     */
    @JvmOverloads
    fun confirmPurchase(
        purchase: PurchaseItem?, state: ((billingState: BillingState) -> Unit)? = null
    ) {
        val mState: (billingState: BillingState) -> Unit = { billingState ->
            activity.runOnUiThread { state?.invoke(billingState) }
        }
        // A null item is passed through as null.
        billingClient.confirmPurchase(purchase?.toPurchase(), mState)
    }

    /**
     * Debounces purchase updates: only the last callback posted within 500 ms runs.
     */
    private fun runBillingCallback(billingCallback: () -> Unit) {
        // Cancel the pending post before storing the new callback. The runnable reads
        // onBillingCallback only when it runs, so only the newest callback fires. For example,
        // updates at 0, 200 and 400 ms produce one call at about 900 ms.
        billingHandler.removeCallbacks(billingRunnable)
        onBillingCallback = billingCallback
        billingHandler.postDelayed(billingRunnable, 500L)
    }

    /**
     * OnPurchaseUpdated Called to notify that an update to one or more purchases has occurred.
     * This method is called by the Google Play AppInAppBillingService and can be used to make updates
     * to your app's user interface in response to a transaction that was completed by some other means,
     * such as re-activating a purchased item on another device. This method can also be called if a
     * transaction completed while the app was not running.
     *
     * Once a purchase is successful, the PurchasesUpdatedListener.onPurchasesUpdated() method of the
     * listener returns a responseCode of OK so you can deliver or enable the user's purchase on the device.
     * Call the Purchase.getPurchaseState() method to retrieve the user's purchase status. One way to do this
     * is to call queryPurchases() inside the listener and then check the purchase status of the object
     * returned in List<Purchase>.
     *
     * @property OnPurchaseUpdateListener.onPurchaseUpdated
     */
    var onPurchaseUpdateListener: OnPurchaseUpdateListener? = null

    @JvmName("listenForPurchaseUpdates")
    fun setOnPurchaseUpdateListener(listener: OnPurchaseUpdateListener?) {
        onPurchaseUpdateListener = listener
    }

    /** Buys the subscription [sku]; the outcome reaches [onPurchaseUpdateListener]. */
    fun subscribe(activity: Activity, sku: String) = launchPurchase(activity, SkuType.SUBS, sku)

    /** Buys the in-app product [sku]; the outcome reaches [onPurchaseUpdateListener]. */
    fun purchase(activity: Activity, sku: String) = launchPurchase(activity, SkuType.INAPP, sku)

    /**
     * Opens the purchase flow for a product Google Play lists. A product the store does not list
     * (or a failed query) is reported to the listener at once, ITEM_UNAVAILABLE when not listed.
     */
    private fun launchPurchase(activity: Activity, skuType: SkuType, sku: String) {
        val params = SkuDetailsParams.newBuilder().setType(skuType.type).setSkusList(listOf(sku)).build()
        billingClient.querySkuDetailsAsync(params) { result, skuDetailsList ->
            val skuDetails = skuDetailsList?.firstOrNull { it.sku == sku }
            activity.runOnUiThread {
                if (result.responseCode == BillingResponseCode.OK && skuDetails != null) {
                    activity.startPurchaseFlow(billingClient, skuDetails)
                } else {
                    val state = if (result.responseCode == BillingResponseCode.OK) BillingState.ITEM_UNAVAILABLE else result.toPurchaseState()
                    onPurchaseUpdateListener?.onPurchaseUpdated(state, null)
                }
            }
        }
    }

    /** Consumes a purchase the backend has accepted, so the product can be bought again. */
    @JvmOverloads
    @Throws(JSONException::class)
    fun consumeAsync(purchase: PurchaseItem, state: ((billingState: BillingState) -> Unit)? = null) {
        billingClient.consumePurchase(purchase.toPurchase()) { billingState ->
            activity.runOnUiThread { state?.invoke(billingState) }
        }
    }

    init {
        // Readiness is always reported on the UI thread.
        val onBillingDataListener: (billingManager: BillingManager?) -> Unit = { billingManager ->
            activity.runOnUiThread {
                onBillingReady(billingManager)
            }
        }
        val onBillingUpdateListener: OnPurchaseUpdateListener =
            OnPurchaseUpdateListener { billingState: BillingState?, purchases: List<PurchaseItem>? ->
                activity.runOnUiThread {
                    // The listener is read at delivery time, so a listener set after construction
                    // still receives updates. While it is null, updates are dropped.
                    onPurchaseUpdateListener?.onPurchaseUpdated(
                        billingState,
                        purchases,
                    )
                }
            }

        billingClient = activity.initBillingClient(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // A failed setup passes null, so callers must treat a null manager as billing
                    // being unavailable.
                    onBillingDataListener(if (result.responseCode == BillingResponseCode.OK) this@BillingManager else null)
                }

                override fun onBillingServiceDisconnected() {
                    // A disconnect also reports null. Nothing here reconnects the client.
                    onBillingDataListener(null)
                }
            }, { billingResult, purchases ->
                runBillingCallback {
                    onBillingUpdateListener.onPurchaseUpdated(
                        billingResult?.toPurchaseState(),
                        purchases?.toPurchaseItems(),
                    )
                }
            })
    }

    /**
     * OnPurchaseUpdateListener.onPurchaseUpdated Called to notify that an update to one or more purchases has occurred.
     * This method is called by the Google Play AppInAppBillingService and can be used to make updates
     * to your app's user interface in response to a transaction that was completed by some other means,
     * such as re-activating a purchased item on another device. This method can also be called if a
     * transaction completed while the app was not running.
     *
     * Once a purchase is successful, the PurchasesUpdatedListener.onPurchasesUpdated() method of the
     * listener returns a responseCode of OK so you can deliver or enable the user's purchase on the device.
     * Call the Purchase.getPurchaseState() method to retrieve the user's purchase status. One way to do this
     * is to call queryPurchases() inside the listener and then check the purchase status of the object
     * returned in List<Purchase>.
     *
     * @property Purchase.getPurchaseState()
     */
    fun interface OnPurchaseUpdateListener {
        fun onPurchaseUpdated(
            result: BillingState?,
            purchases: List<PurchaseItem>?
        )
    }

    /**
     * Billing StatusCallBack.
     *
     * onSubscriptionValid: validate Subscription only
     */
    interface StatusCallBack {
        fun onSubscriptionValid(isValid: Boolean)
    }

    /**
     * BillingItemsCallback
     *
     * @property onLoading
     * @property onEmptyResult
     * @property onSuccessResult
     * @property onError
     */
    interface BillingItemsCallback {
        fun onLoading(result: PurchaseResult.Loading)
        fun onEmptyResult(result: PurchaseResult.EmptyData)
        fun onSuccessResult(result: PurchaseResult.Success)
        fun onError(result: PurchaseResult.Error)
    }

    /**
     * BillingItemsCallbackHandler
     *
     * @property activity activity
     * @property billingItemsCallback BillingItemsCallback
     */
    class BillingItemsCallbackHandler constructor(
        val activity: Activity,
        private val billingItemsCallback: BillingItemsCallback
    ) : BillingItemsCallback {

        companion object {
            /**
             * Billing ItemsCallbackHandler
             *
             * @param activity Activity
             * @param billingItemsCallback BillingItemsCallback
             * @return BillingItemsCallbackHandler
             */
            fun createBillingItemsCallbackHandler(
                activity: Activity, billingItemsCallback: BillingItemsCallback
            ): BillingItemsCallbackHandler {
                return BillingItemsCallbackHandler(activity, billingItemsCallback)
            }
        }

        /**
         * Every BillingItemsCallback method is re-posted to the activity's UI thread, because
         * billing listeners may call back on other threads.
         */
        override fun onLoading(result: PurchaseResult.Loading) {
            activity.runOnUiThread { billingItemsCallback.onLoading(result) }
        }

        override fun onEmptyResult(result: PurchaseResult.EmptyData) {
            activity.runOnUiThread { billingItemsCallback.onEmptyResult(result) }
        }

        override fun onSuccessResult(result: PurchaseResult.Success) {
            activity.runOnUiThread { billingItemsCallback.onSuccessResult(result) }
        }

        override fun onError(result: PurchaseResult.Error) {
            activity.runOnUiThread { billingItemsCallback.onError(result) }
        }
    }
}
