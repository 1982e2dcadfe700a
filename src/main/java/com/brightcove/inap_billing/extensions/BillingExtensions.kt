/*
 * Wraps the Play Billing client for activities and turns its results into the app's own models. An
 * activity creates the client with initBillingClient, whose listener receives purchase updates.
 * startPurchaseFlow opens the store screen, and the purchases it produces are then confirmed or
 * consumed, each step reporting back through a BillingState callback. Response codes become
 * BillingState through toPurchaseState. Purchases travel as PurchaseItem values that keep the
 * store's JSON and signature, so toPurchase can rebuild them.
 */
package com.brightcove.inap_billing.extensions

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.models.AvailableSkuDetails
import com.brightcove.inap_billing.models.BillingStateResult
import com.brightcove.inap_billing.models.PurchaseItem
import com.brightcove.inap_billing.states.BillingState
import org.json.JSONException

/**
 * Runs [block] with this activity's billing manager once billing is set up, or with null when
 * billing is unavailable. The manager is both the receiver and the argument.
 */
fun Activity.billing(block: BillingManager?.(BillingManager?) -> Unit) {
    // The block runs only when getInstance invokes this callback, so when it runs, and with which
    // manager, is decided by getInstance.
    BillingManager.getInstance(this) { manager -> manager.block(manager) }
}

/**
 * Creates the activity's billing client and starts its connection; purchase updates go to
 * [onPurchasesUpdated].
 */
fun Activity.initBillingClient(
    stateListener: BillingClientStateListener,
    onPurchasesUpdated: (BillingResult?, List<Purchase>?) -> Unit
): BillingClient {
    // enablePendingPurchases is required here, because the 4.x library refuses to build a client
    // without it.
    val billingClient = BillingClient.newBuilder(this)
        .setListener { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }
        .enablePendingPurchases()
        .build()
    // startConnection is asynchronous: the client is returned before stateListener hears whether
    // setup succeeded, so callers wait for that listener before querying or buying.
    billingClient.startConnection(stateListener)
    return billingClient
}

/** Opens Google Play's purchase screen for [skuDetails]; the outcome reaches the purchases listener. */
fun Activity.startPurchaseFlow(billingClient: BillingClient, skuDetails: SkuDetails): BillingResult =
    billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())

/**
 * Confirms (acknowledges) each purchase; [state] gets one result per purchase, or ITEM_NOT_OWNED
 * once for a null list.
 */
fun BillingClient.confirmPurchase(purchases: List<Purchase>?, state: (BillingState) -> Unit) {
    // A null list reports once, but an empty list reports nothing at all, since forEach never
    // calls state.
    if (purchases == null) {
        state(BillingState.ITEM_NOT_OWNED)
        return
    }
    purchases.forEach { confirmPurchase(it, state) }
}

/**
 * Confirms (acknowledges) a purchase. A missing or not yet paid purchase gives ITEM_NOT_OWNED and
 * one already confirmed gives OK without asking the store again.
 */
fun BillingClient.confirmPurchase(purchase: Purchase?, state: (BillingState) -> Unit) {
    when {
        // A pending purchase counts as not owned until the store marks it PURCHASED, so it is
        // never acknowledged early.
        purchase == null || purchase.purchaseState != Purchase.PurchaseState.PURCHASED -> state(BillingState.ITEM_NOT_OWNED)
        purchase.isAcknowledged -> state(BillingState.OK)
        else -> acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) { billingResult -> state(billingResult.toPurchaseState()) }
    }
}

/** Consumes a purchase so that the product can be bought again. */
fun BillingClient.consumePurchase(purchase: Purchase, state: (BillingState) -> Unit) {
    // consumeAsync also hands back the purchase token, which is ignored; only the response code
    // reaches state.
    consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { billingResult, _ ->
        state(billingResult.toPurchaseState())
    }
}

/**
 * Copies the listing fields one to one; price stays the store's formatted text, not a number.
 */
fun List<SkuDetails>.toAvailableSkuDetails(): List<AvailableSkuDetails> = map {
    AvailableSkuDetails(
        productId = it.sku,
        type = it.type,
        price = it.price,
        priceCurrencyCode = it.priceCurrencyCode,
        title = it.title,
        description = it.description
    )
}

/**
 * A null purchases list becomes an empty one, so callers read billingState to tell a failed query
 * from owning nothing.
 */
fun Purchase.PurchasesResult.toBillingStateResult(): BillingStateResult =
    BillingStateResult(billingResult.toPurchaseState(), purchasesList?.toPurchaseItems().orEmpty())

/**
 * Any code without a matching BillingState entry falls to ERROR through fromCode.
 */
fun BillingResult.toPurchaseState(): BillingState = BillingState.fromCode(responseCode)

fun Purchase.toPurchaseItem(): PurchaseItem = PurchaseItem(
    orderId = orderId,
    packageName = packageName,
    skus = skus,
    purchaseTime = purchaseTime,
    purchaseToken = purchaseToken,
    purchaseState = purchaseState,
    isAcknowledged = isAcknowledged,
    originalJson = originalJson,
    signature = signature
)

fun List<Purchase>.toPurchaseItems(): List<PurchaseItem> = map { it.toPurchaseItem() }

/** Rebuilds the store's purchase from its JSON record. */
@Throws(JSONException::class)
fun PurchaseItem.toPurchase(): Purchase = Purchase(originalJson, signature)

/**
 * One malformed record throws for the whole list, so no partial list is returned.
 */
@Throws(JSONException::class)
fun List<PurchaseItem>.toPurchases(): List<Purchase> = map { it.toPurchase() }

/** Billing 4.x lists the SKUs of a record; this app buys one SKU at a time. */
val PurchaseHistoryRecord.sku: String
    get() = skus.firstOrNull().orEmpty()
