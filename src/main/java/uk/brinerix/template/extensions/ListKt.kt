/*
 * True when any subscription's gateway is exactly "google play"; a null list gives false.
 */
package uk.brinerix.template.extensions

import uk.brinerix.template.models.dto.Subscriptions

fun List<Subscriptions>?.hasAPaidSubscription(): Boolean {
    if (this == null) return false
    return any { it.paymentGateway == "google play" }
}
