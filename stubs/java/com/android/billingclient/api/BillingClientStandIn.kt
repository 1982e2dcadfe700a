// Stand-in for Google Play Billing: the one test hook of the store stand-in. Only a test calls it; no app code, start or setting does.
package com.android.billingclient.api

import java.util.UUID

object BillingClientStandIn {
    /**
     * Records a purchase of [sku] as if it had been bought on another device: every connected
     * client of a live activity caches it and its purchases listener gets OK with it. Returns the
     * purchase token.
     */
    @JvmStatic
    fun recordPurchaseForTest(skuType: String, sku: String): String {
        val token = UUID.randomUUID().toString()
        val time = System.currentTimeMillis()
        synchronized(BillingClient.connectedClients) { BillingClient.connectedClients.toList() }
            .filter { it.isAlive }.forEach { it.deliverPurchase(skuType, sku, token, time) }
        return token
    }
}
