// Stand-in for Google Play Billing (billing 4.x API): a store with no account and no product listings. It answers unpaid; only BillingClientStandIn.recordPurchaseForTest adds a purchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * One connection to the store. Each client keeps its own cache of the purchases it was told
 * about; listeners are called on the main thread, as the store does.
 */
class BillingClient private constructor(
    private val context: Context,
    private val purchasesUpdatedListener: PurchasesUpdatedListener
) {

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        /**
         * Ignored here; the library's build throws IllegalArgumentException unless pending
         * purchases were enabled, so this builder also accepts a client without the call.
         */
        fun enablePendingPurchases(): Builder = this

        fun build(): BillingClient {
            val listener = requireNotNull(listener) { "Please provide a valid listener for purchases updates." }
            return BillingClient(context, listener)
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)

        /**
         * Clients that are connected, in the order they connected: a purchase recorded by a test
         * reaches them in that order, as the store tells its listeners.
         */
        internal val connectedClients: MutableList<WeakReference<BillingClient>> =
            Collections.synchronizedList(mutableListOf())

        private val mainHandler = Handler(Looper.getMainLooper())

        internal fun result(code: Int, message: String = ""): BillingResult =
            BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()
    }

    private var ready = false
    private val purchases = mutableMapOf<String, Pair<String, Purchase>>() // token -> (sku type, purchase)
    private val history = mutableListOf<Pair<String, PurchaseHistoryRecord>>()

    /**
     * Always ends in OK and never calls onBillingServiceDisconnected, where the library binds the
     * Play Store service and can report BILLING_UNAVAILABLE or a disconnect; this stub has no
     * isReady or endConnection, so a client stays ready and listed once connected.
     */
    fun startConnection(listener: BillingClientStateListener) {
        if (!ready) synchronized(connectedClients) {
            connectedClients.removeAll { it.get() == null }
            connectedClients.add(WeakReference(this))
        }
        ready = true
        mainHandler.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    /** No product is listed in a store without an account, so every query finds nothing. */
    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val code = if (ready) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED
        mainHandler.post { listener.onSkuDetailsResponse(result(code), if (ready) emptyList() else null) }
    }

    /** Reads this client's cache of owned purchases of the given type. */
    fun queryPurchases(skuType: String): Purchase.PurchasesResult {
        if (!ready) return Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), null)
        // Only purchases delivered to this client object are seen; with the library,
        // queryPurchases reads what the signed-in account owns, the same for every client of the
        // app.
        val owned = synchronized(purchases) { purchases.values.filter { it.first == skuType }.map { it.second } }
        return Purchase.PurchasesResult(result(BillingResponseCode.OK), owned)
    }

    fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) {
        // Every purchase ever delivered to this client comes back, several for one product if it
        // was bought again; the library returns only the most recent purchase of each product.
        val records = synchronized(purchases) { history.filter { it.first == skuType }.map { it.second } }
        val code = if (ready) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED
        mainHandler.post { listener.onPurchaseHistoryResponse(result(code), if (ready) records else null) }
    }

    /**
     * The product is not listed in this store, so the flow ends at once with ITEM_UNAVAILABLE,
     * returned and also sent to the purchases listener.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val billingResult = if (ready) {
            result(BillingResponseCode.ITEM_UNAVAILABLE, "Item ${params.skuDetails.sku} is not available for purchase.")
        } else {
            result(BillingResponseCode.SERVICE_DISCONNECTED)
        }
        mainHandler.post { purchasesUpdatedListener.onPurchasesUpdated(billingResult, null) }
        return billingResult
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val code = synchronized(purchases) {
            val owned = purchases[params.purchaseToken]
            when {
                !ready -> BillingResponseCode.SERVICE_DISCONNECTED
                owned == null -> BillingResponseCode.ITEM_NOT_OWNED
                else -> {
                    purchases[params.purchaseToken] = owned.first to owned.second.acknowledged()
                    BillingResponseCode.OK
                }
            }
        }
        mainHandler.post { listener.onAcknowledgePurchaseResponse(result(code)) }
    }

    /** A consumed purchase leaves the owned purchases and may be bought again. */
    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val code = synchronized(purchases) {
            when {
                !ready -> BillingResponseCode.SERVICE_DISCONNECTED
                purchases.remove(params.purchaseToken) == null -> BillingResponseCode.ITEM_NOT_OWNED
                else -> BillingResponseCode.OK
            }
        }
        mainHandler.post { listener.onConsumeResponse(result(code), params.purchaseToken) }
    }

    /** A client made for an activity that is gone gets no more updates. */
    internal val isAlive: Boolean
        get() = (context as? Activity)?.isDestroyed != true

    /** Caches a purchase made elsewhere and tells the purchases listener, as the store does. */
    internal fun deliverPurchase(skuType: String, sku: String, token: String, time: Long) {
        val purchase = Purchase.create(context.packageName, sku, token, time)
        synchronized(purchases) {
            purchases[token] = skuType to purchase
            history.add(skuType to PurchaseHistoryRecord(purchase.originalJson, purchase.signature))
        }
        mainHandler.post { purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase)) }
    }
}

class BillingResult private constructor(val responseCode: Int, val debugMessage: String) {
    class Builder internal constructor() {
        private var responseCode = BillingClient.BillingResponseCode.ERROR
        private var debugMessage = ""
        fun setResponseCode(responseCode: Int): Builder = apply { this.responseCode = responseCode }
        fun setDebugMessage(debugMessage: String): Builder = apply { this.debugMessage = debugMessage }
        fun build(): BillingResult = BillingResult(responseCode, debugMessage)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class SkuDetailsParams private constructor(val skuType: String, val skusList: List<String>) {
    class Builder internal constructor() {
        private var skuType: String? = null
        private var skusList: List<String> = emptyList()
        fun setType(type: String): Builder = apply { skuType = type }
        fun setSkusList(skusList: List<String>): Builder = apply { this.skusList = ArrayList(skusList) }
        fun build(): SkuDetailsParams =
            SkuDetailsParams(requireNotNull(skuType) { "SKU type must be set" }, skusList)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class BillingFlowParams private constructor(val skuDetails: SkuDetails) {
    class Builder internal constructor() {
        private var skuDetails: SkuDetails? = null
        fun setSkuDetails(skuDetails: SkuDetails): Builder = apply { this.skuDetails = skuDetails }
        fun build(): BillingFlowParams =
            BillingFlowParams(requireNotNull(skuDetails) { "SkuDetails must be set" })
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken: String? = null
        fun setPurchaseToken(purchaseToken: String): Builder = apply { this.purchaseToken = purchaseToken }
        fun build(): AcknowledgePurchaseParams =
            AcknowledgePurchaseParams(requireNotNull(purchaseToken) { "Purchase token must be set" })
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken: String? = null
        fun setPurchaseToken(purchaseToken: String): Builder = apply { this.purchaseToken = purchaseToken }
        fun build(): ConsumeParams = ConsumeParams(requireNotNull(purchaseToken) { "Purchase token must be set" })
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

fun interface PurchaseHistoryResponseListener {
    fun onPurchaseHistoryResponse(billingResult: BillingResult, purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}
