/*
 * Every answer is a computed property over five constructor values, so the checker keeps no other
 * state and recomputes from its inputs on each read. Example with all defaults: status null makes
 * the event playable, but without access canPlay is false, canSignIn true, canSubscribe false and
 * showErrorOnPlay true.
 */
package uk.brinerix.template.mvp

import uk.brinerix.template.managers.LiveEventsUpdateTracker.EventStatus

/**
 * Decides which of a live event's actions the user has: playing needs the event to be on (live,
 * or finished with its recording) and the user to have access (a free event, or an entitlement);
 * without access, signing in or subscribing is offered instead.
 *
 * @param status the event's status; null while it is live.
 */
class EntitlementsChecker(
    private val isFreeToPlay: Boolean = false,
    private val hasSignedInWithAccount: Boolean = false,
    private val isEntitled: Boolean = false,
    private val status: EventStatus? = null,
    private val hasSvod: Boolean = false
) {

    private val hasAccess: Boolean
        get() = isFreeToPlay || isEntitled

    /**
     * Any status other than null or FINISHED makes the event unplayable, even with access.
     */
    private val isPlayable: Boolean
        get() = status == null || status == EventStatus.FINISHED

    val canPlay: Boolean
        get() = isPlayable && hasAccess

    /** A guest needs to sign in before anything that is not free. */
    val canSignIn: Boolean
        get() = !hasSignedInWithAccount && !hasAccess

    /** A signed-in user without access may subscribe when the event is part of a subscription. */
    val canSubscribe: Boolean
        get() = hasSignedInWithAccount && !hasAccess && hasSvod

    /** Play is refused with a message rather than started. */
    val showErrorOnPlay: Boolean
        get() = !hasAccess
}
