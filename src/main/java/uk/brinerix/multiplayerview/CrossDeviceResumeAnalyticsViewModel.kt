/*
 * Keeps the account token and the watermark as state that each event copies at the moment it is
 * recorded. The growing event list is published through LiveData. Only the account-taking
 * sendAnalytics sets the token, so events from the AppIdentifiers form sent before it carry a null
 * token.
 */
package uk.brinerix.multiplayerview

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.brinerix.analytics.models.AppIdentifiers

/**
 * Cross-device resume analytics of a player screen: which account plays, in which app and part of
 * it, with the forensic watermark of the stream. Each send records one event; events holds them in
 * order.
 */
class CrossDeviceResumeAnalyticsViewModel @Inject constructor() : ViewModel() {

    /**
     * A snapshot: later changes to the token or watermark do not alter events already recorded.
     */
    data class Event(
        val accountToken: String?,
        val appId: String,
        val source: AppIdentifiers.Source?,
        val forensicWMT: String?,
        val timeMillis: Long
    )

    var forensicWMT: String? = null
        private set

    private var accountToken: String? = null

    private val _events = MutableLiveData<List<Event>>(emptyList())
    val events: LiveData<List<Event>> = _events

    /** The watermark is sent with the events that follow. */
    fun setForensicWMT(forensicWMT: Any?) {
        // Any object is stored as its toString(). Null clears the watermark for later events.
        this.forensicWMT = forensicWMT?.toString()
    }

    /** The account that plays in the app appId; later events carry the account. */
    fun sendAnalytics(accountToken: String?, appId: String) {
        this.accountToken = accountToken
        // This form has no source, so its event's source is null.
        record(Event(accountToken, appId, null, forensicWMT, System.currentTimeMillis()))
    }

    fun sendAnalytics(appIdentifiers: AppIdentifiers) {
        record(Event(accountToken, appIdentifiers.appId, appIdentifiers.source, forensicWMT, System.currentTimeMillis()))
    }

    private fun record(event: Event) {
        // The log line leaves out the token and the watermark.
        Log.i(TAG, "Event(appId=${event.appId}, source=${event.source}, timeMillis=${event.timeMillis})")
        // Builds a new list with the event appended instead of changing the old one, so observers
        // receive a fresh list. LiveData requires that value be set on the main thread.
        _events.value = (_events.value ?: emptyList()) + event
    }

    companion object {
        private const val TAG = "CrossDeviceResume"
    }
}
