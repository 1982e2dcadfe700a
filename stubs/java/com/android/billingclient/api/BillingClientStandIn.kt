// Stand-in for Google Play Billing: the test hook that records a purchase (only a test calls it; no app code, start or setting does) and the store's purchase lookup, which the stand-in server asks to confirm a token.
package com.android.billingclient.api

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object BillingClientStandIn {
    private val sold = ConcurrentHashMap<String, String>()

    /**
     * Records a purchase of [sku] as if it had been bought on another device: every connected
     * client of a live activity caches it and its purchases listener gets OK with it. Returns the
     * purchase token.
     */
    @JvmStatic
    fun recordPurchaseForTest(skuType: String, sku: String): String {
        val token = UUID.randomUUID().toString()
        val time = System.currentTimeMillis()
        sold[token] = sku
        synchronized(BillingClient.connectedClients) { BillingClient.connectedClients.mapNotNull { it.get() } }
            .filter { it.isAlive }.forEach { it.deliverPurchase(skuType, sku, token, time) }
        return token
    }

    /**
     * The store's answer to a server checking a purchase token (Play's purchase lookup): the SKU
     * sold under the token, or null for a token the store never gave.
     */
    @JvmStatic
    fun soldSku(token: String?): String? = token?.let { sold[it] }
}
