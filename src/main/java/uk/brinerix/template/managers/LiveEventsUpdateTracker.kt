/*
 * The tracker keeps the event's times, the server's last status and one main-thread timer. On
 * start it takes the current state as a baseline and sets a timer for the nearest future
 * checkpoint. Each wake-up recomputes the state, tells matching listeners if it changed, and
 * schedules the next checkpoint.
 */
package uk.brinerix.template.managers

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.TimeUnit

/**
 * Follows a live event through time while its screen is started: it knows how far the start is
 * and calls its listeners each time the event crosses a checkpoint (an hour before the start, ten
 * minutes before, the start and the end), so the screen can ask the server for the new status.
 *
 * @param startMs the event's start, in epoch milliseconds; 0 or less when unknown.
 * @param length the event's length in minutes; -1 when unknown.
 */
class LiveEventsUpdateTracker(
    private val eventLifecycle: Lifecycle,
    private val startMs: Long,
    private val length: Long
) : DefaultLifecycleObserver {

    /**
     * The statuses the app shows; apiValue is the server's name for each. The three PRE_ states
     * share the server's "waiting", told apart by the time left. ALL only names every status when
     * listening.
     */
    enum class EventStatus(val apiValue: String) {
        ALL("all"),
        FINISHED("finished"),
        ERROR("error"),
        CANCELLED("cancelled"),
        ENDED("ended"),
        PROCESSING_VOD("processing_vod"),
        /**
         * The same apiValue makes isWaiting treat all three as waiting, whichever one
         * currentStatus holds.
         */
        PRE_1HOUR("waiting"),
        PRE_10MINUTES("waiting"),
        PRE_START("waiting"),
        DELAYED("delayed")
    }

    /**
     * The main looper runs checkpoints and listener calls on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<Pair<EventStatus, (EventStatus) -> Unit>>()
    private var lastNotifiedState: EventStatus? = null
    private val checkpoint = Runnable { onCheckpoint() }

    /** The status the server last gave, once the screen has it. */
    var currentStatus: EventStatus? = null

    /**
     * The event's state now: the server's status, unless the server says it is waiting; then the
     * time left decides (DELAYED once the start has passed). Null while it is live.
     */
    val currentState: EventStatus?
        get() {
            val status = currentStatus
            if (status != null && !status.isWaiting()) return status
            val now = System.currentTimeMillis()
            return when {
                // Without a start time there is nothing to count down, so the server's status
                // stands, even a waiting one.
                startMs <= 0 -> status
                // With start S and a waiting status, S-30 min gives PRE_10MINUTES, S-5 min gives
                // PRE_START, and S+5 min gives DELAYED. With no status, the state is null between
                // start and end, and ENDED after the end.
                now < startMs - HOUR -> EventStatus.PRE_1HOUR
                now < startMs - TEN_MINUTES -> EventStatus.PRE_10MINUTES
                now < startMs -> EventStatus.PRE_START
                status != null -> EventStatus.DELAYED
                endMs in 1..now -> EventStatus.ENDED
                else -> null
            }
        }

    /**
     * A 90-minute event ends 5,400,000 ms after its start. The value -1 keeps an unknown end out
     * of both the ENDED test and the checkpoints.
     */
    private val endMs: Long
        get() = if (startMs > 0 && length > 0) startMs + TimeUnit.MINUTES.toMillis(length) else -1L

    init {
        eventLifecycle.addObserver(this)
    }

    /** True within the last hour before the start, when the countdown shows seconds. */
    fun shouldUpdateSeconds(): Boolean =
        currentState == EventStatus.PRE_10MINUTES || currentState == EventStatus.PRE_START

    /** The listener runs when the event reaches that state, or on every change for ALL. */
    fun addListener(status: EventStatus, listener: (EventStatus) -> Unit) {
        listeners.add(status to listener)
    }

    fun removeListener(listener: (EventStatus) -> Unit) {
        // Listeners are matched by identity, so the lambda instance given to addListener must be
        // passed back.
        listeners.removeAll { it.second === listener }
    }

    fun removeAllListeners() {
        listeners.clear()
    }

    override fun onStart(owner: LifecycleOwner) {
        // A change that happened while the screen was stopped becomes the new baseline without a
        // call.
        lastNotifiedState = currentState
        scheduleNextCheckpoint()
    }

    override fun onStop(owner: LifecycleOwner) {
        handler.removeCallbacks(checkpoint)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy()
    }

    /** Stops following the event and forgets the listeners. */
    fun onDestroy() {
        handler.removeCallbacks(checkpoint)
        eventLifecycle.removeObserver(this)
        removeAllListeners()
    }

    private fun onCheckpoint() {
        val state = currentState
        val notified = state ?: EventStatus.ALL
        if (state != lastNotifiedState) {
            lastNotifiedState = state
            // A copy is iterated, so a listener may remove itself during the call. A null state,
            // meaning live, reaches only ALL listeners, passed to them as ALL.
            listeners.toList().forEach { (status, listener) ->
                if (status == EventStatus.ALL || status == state) listener(notified)
            }
        }
        scheduleNextCheckpoint()
    }

    private fun scheduleNextCheckpoint() {
        handler.removeCallbacks(checkpoint)
        val now = System.currentTimeMillis()
        // At now = S-30 min the candidates are S-60, S-10, S and the end. Only future ones count,
        // so the timer waits 20 minutes. With no start or no future checkpoint, nothing is
        // scheduled.
        val next = listOf(startMs - HOUR, startMs - TEN_MINUTES, startMs, endMs)
            .filter { startMs > 0 && it > now }
            .minOrNull() ?: return
        handler.postDelayed(checkpoint, next - now)
    }

    private fun EventStatus.isWaiting() = apiValue == EventStatus.PRE_START.apiValue

    companion object {
        private val HOUR = TimeUnit.HOURS.toMillis(1)
        private val TEN_MINUTES = TimeUnit.MINUTES.toMillis(10)
    }
}
