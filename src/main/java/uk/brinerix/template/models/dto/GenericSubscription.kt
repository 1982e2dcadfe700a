/*
 * Declares the shared mutable fields of a subscription offer, plus a read-only list of payment
 * gateways.
 */
package uk.brinerix.template.models.dto

interface GenericSubscription {
    var id: String
    var headline: String
    var price: Float
    var formattedPrice: String
    var currency: String
    var planId: String
    var planName: String
    var planInterval: String
    val paymentGateways: List<AvailableSubscriptionsResponse.PaymentGateways>
}
