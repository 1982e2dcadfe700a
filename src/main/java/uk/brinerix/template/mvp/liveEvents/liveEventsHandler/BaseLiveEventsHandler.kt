/*
 * Tracks a live event's status for a view and keeps its status text, scheduled time, buttons and
 * layout visibility in step with it. Status comes from the presenter's getEventStatus callback,
 * from a fallback default response, and from a LiveEventsUpdateTracker whose listener calls
 * updateEventStatus again. Each real change runs through onEventStatusChanged, which refreshes the
 * view and feeds the status back into the tracker. setupStatusTracker must run after currentStatus
 * is known, because it seeds the new tracker from it. A one-second Rx interval redraws the
 * countdown text while the tracker asks for seconds updates, and lifecycle callbacks detach or
 * dispose these pieces.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.brinerix.template.R
import uk.brinerix.template.extensions.attachedActivityLifecycle
import uk.brinerix.template.extensions.capitalizeEachWord
import uk.brinerix.template.extensions.format
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.managers.LiveEventsUpdateTracker
import uk.brinerix.template.models.custom.LiveEventData
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.LiveEventStatusResponse

@SuppressLint("CheckResult")
abstract class BaseLiveEventsHandler(
    override val context: Context?,
    override val liveEventsView: BaseLiveEventsView?,
    override val defaultEventStatusResponse: LiveEventStatusResponse?
) : LiveEventsHandler {

    override var eventData: LiveEventData? = null
    /**
     * Last status this handler acted on. Incoming statuses are compared with it so that
     * onEventStatusChanged runs only on a real change.
     */
    override var currentStatus: LiveEventsUpdateTracker.EventStatus? = null
    private var statusTracker: LiveEventsUpdateTracker? = null
    /**
     * Handle of the one-second countdown timer. It is null or disposed when no timer is running.
     */
    private var secondsCounterDisposable: Disposable? = null

    /**
     * Lazy, so one function instance is kept. removeListener in onStop can then match the exact
     * reference that addListener was given.
     */
    private val updateEventStatusCallback: (status: LiveEventsUpdateTracker.EventStatus) -> Unit by lazy {
        {
            updateEventStatus(it)
        }
    }

    override val statusTrackerCurrentState: LiveEventsUpdateTracker.EventStatus?
        get() = statusTracker?.currentState
    /**
     * Assigning null is ignored, and with no tracker the assignment does nothing.
     */
    override var statusTrackerCurrentStatus: LiveEventsUpdateTracker.EventStatus?
        get() = statusTracker?.currentStatus
        set(value) {
            value?.let {
                statusTracker?.currentStatus = it
            }
        }


    override fun initEventData(contents: Contents?) {
        eventData = LiveEventData(contents = contents)
    }

    override fun initEventsUI() {
        // Called with no status, so the default response may fill in a status before the server
        // answers.
        updateEventStatus()
        updateEventScheduledTimeText()
        updateEventsLayoutVisibility()
    }

    fun updateEventStatus(status: LiveEventsUpdateTracker.EventStatus? = null) {

        // Without contents or a valid event, nothing is fetched and no default is applied.
        if (contents != null && isValidEvent) {
            Log.d("EVENT_STATUS", "STATUS: ${status}")
            // The answer arrives through a callback. A null response is dropped, and the error
            // argument is not read.
            liveEventsView?.liveEventsPresenter?.getEventStatus(contents) { response, error ->
                if (response == null) return@getEventStatus

                val previousStatus = currentStatus
                val newStatus = response?.getParsedStatus(statusTracker)

                // A response that parses to the same status as before causes no view refresh.
                if (previousStatus != newStatus) {

                    currentStatus = newStatus

                    onEventStatusChanged(
                        liveEventResponse = response,
                        previousStatus = previousStatus,
                        newStatus = response?.getParsedStatus(statusTracker)
                    )
                }
            }

            // if default value is not null
            status?.let {} ?: kotlin.run {
                // Applied only when no status was passed in and currentStatus is still null at
                // this point. A later server answer with the same status is then filtered out by
                // the comparison above.
                defaultEventStatusResponse?.let {
                    if (currentStatus == null) {
                        currentStatus = it.getParsedStatus()
                        onEventStatusChanged(
                            liveEventResponse = defaultEventStatusResponse,
                            previousStatus = null,
                            newStatus = it.getParsedStatus(statusTracker)
                        )

                    }
                }
            }
        }
    }

    private fun updateEventsLayoutVisibility() {
        liveEventsView?.changeEventsLayoutVisibility(isValidEvent)
    }

    // //////////////////////////////////////////////
    // Set Up Status State Tracker
    // //////////////////////////////////////////////

    override fun setupStatusTracker() {

        // Removing before adding means repeated setup leaves this handler registered only once
        // with the owner's lifecycle.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner?.lifecycle?.addObserver(this)

        // getting lifecycle from context
        statusTracker = context?.attachedActivityLifecycle?.let { lifecycle ->

            LiveEventsUpdateTracker(
                eventLifecycle = lifecycle,
                contents?.eventStart?.times(1000) ?: 0,
                contents?.length ?: -1L
            )
        }
        // A new tracker starts from the status the server last gave.
        statusTrackerCurrentStatus = currentStatus
        statusTracker?.addListener(
            LiveEventsUpdateTracker.EventStatus.ALL,
            updateEventStatusCallback
        )

        // check for lower states to start seconds counter
        if (statusTracker?.shouldUpdateSeconds() == true) {
            // A timer that is still live is reused, so calling setup again does not stack extra
            // one-second intervals.
            if (secondsCounterDisposable == null || secondsCounterDisposable?.isDisposed == true) {
                // Fires immediately and then every second on the computation scheduler. Each tick
                // redraws the status text on the main thread using the tracker's current state.
                secondsCounterDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        updateEventStatusText(eventStatus = statusTrackerCurrentState)
                    }
            }
        } else {
            // clearing timer
            secondsCounterDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                    secondsCounterDisposable = null
                }
            }
        }
    }

    /**
     * Only the tracker listener is detached here, and setupStatusTracker adds it back. The seconds
     * timer keeps running until onDestroy.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        statusTracker?.removeListener(updateEventStatusCallback)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        secondsCounterDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        secondsCounterDisposable = null
    }

    /**
     * Clears listeners before destroying the tracker so no callback reaches updateEventStatus
     * afterwards.
     */
    override fun destroyStatusTracker() {
        statusTracker?.removeAllListeners()
        statusTracker?.onDestroy()
        statusTracker = null
    }

    private fun onEventStatusChanged(
        liveEventResponse: LiveEventStatusResponse?,
        previousStatus: LiveEventsUpdateTracker.EventStatus?,
        newStatus: LiveEventsUpdateTracker.EventStatus?
    ) {

        // The loading overlay appears only on a change from an earlier status, not for the first
        // status. It is dismissed 1000 ms later on the main dispatcher.
        previousStatus?.let {
            liveEventsView?.showEventLoadingOverlayPopup()
            GlobalScope.launch(Dispatchers.Main) {
                delay(1000)
                liveEventsView?.dismissEventLoadingOverlayPopup()
            }
        }

        // Terminal statuses tear the tracker down, so the feedback at the end of this method then
        // has no tracker to update.
        if (newStatus == LiveEventsUpdateTracker.EventStatus.ENDED ||
            newStatus == LiveEventsUpdateTracker.EventStatus.CANCELLED
        ) {
            destroyStatusTracker()
        }

        // The view's processing flag is true only for PROCESSING_VOD and is cleared for every
        // other status.
        liveEventsView?.onProcessingEvent(isProcessing = newStatus == LiveEventsUpdateTracker.EventStatus.PROCESSING_VOD)
        liveEventsView?.refreshViewContent()
        updateEventStatusText(eventStatus = newStatus)
        updateConditionalButtons(liveEventResponse)

        newStatus?.let {
            statusTrackerCurrentStatus = newStatus
        }
    }

    override fun updateEventStatusText(eventStatus: LiveEventsUpdateTracker.EventStatus?) {
        contents?.let {
            if (isValidEvent) {
                liveEventsView?.changeEventStatusText(
                    statusText = getStatusCountdownString(
                        eventStatus,
                        it.eventStart.times(1000)
                    )
                )
            }
        }
    }

    override fun updateEventScheduledTimeText() {
        contents?.let {
            if (isValidEvent) {
                val calendar = Calendar.getInstance()
                // eventStart is taken as seconds and scaled to milliseconds.
                calendar.timeInMillis = it.eventStart.times(1000)
                val dateFormat = loadStringOrEmpty(
                    context = context,
                    stringToLoad = R.string.event_start_date
                )
                liveEventsView?.apply {

                    val formattedDate = SimpleDateFormat(
                        dateFormat, Locale.getDefault()
                    ).format(calendar.time)
                    liveEventsView?.changeEventScheduledTimeText(capitalizeEachWord(formattedDate))
                }
            }
        }
    }

    private fun updateConditionalButtons(liveEventResponse: LiveEventStatusResponse?) {
        liveEventResponse?.let {
            contents?.let {
                if (isValidEvent) {
                    liveEventsView?.updateLiveEventConditionalButtons(eventStatusResponse = liveEventResponse)
                }
            }
        }
    }

    private fun getStatusCountdownString(
        state: LiveEventsUpdateTracker.EventStatus?,
        startDate: Long
    ): String {
        // Null and any state not listed fall through to the available text.
        var statusString = when (state) {
            LiveEventsUpdateTracker.EventStatus.FINISHED -> R.string.event_status_finished
            LiveEventsUpdateTracker.EventStatus.ERROR -> R.string.event_status_error
            LiveEventsUpdateTracker.EventStatus.CANCELLED -> R.string.event_status_cancelled
            LiveEventsUpdateTracker.EventStatus.ENDED -> R.string.event_status_ended
            LiveEventsUpdateTracker.EventStatus.PROCESSING_VOD -> R.string.event_status_processing_vod
            LiveEventsUpdateTracker.EventStatus.PRE_1HOUR,
            LiveEventsUpdateTracker.EventStatus.PRE_10MINUTES,
            LiveEventsUpdateTracker.EventStatus.PRE_START -> R.string.event_status_countdown
            LiveEventsUpdateTracker.EventStatus.DELAYED -> R.string.event_status_delayed
            else -> {
                R.string.event_status_available
            }
        }.let {
            // Resolved through the context and then passed through the presenter's loadString. A
            // missing context, view or presenter leaves this null, and it ends up as the empty
            // string returned below.
            liveEventsView?.liveEventsPresenter?.loadString(context?.getString(it))
        }

        // Only the three pre-start states carry the {{DATE_COUNTDOWN}} placeholder replacement.
        if (state == LiveEventsUpdateTracker.EventStatus.PRE_1HOUR ||
            state == LiveEventsUpdateTracker.EventStatus.PRE_10MINUTES ||
            state == LiveEventsUpdateTracker.EventStatus.PRE_START
        ) {

            val dateNow = Calendar.getInstance().time
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startDate
            val date = calendar.time
            val diff = getDifference(dateNow, date)
            statusString = statusString?.replace("{{DATE_COUNTDOWN}}", diff)
        }

        return statusString ?: ""
    }

    /**
     * Splits the millisecond gap into whole days, hours, minutes and seconds, which decide the
     * pattern. For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, so the days
     * pattern is chosen.
     */
    private fun getDifference(startDate: Date, endDate: Date): String {
        //milliseconds
        var different: Long = endDate.time - startDate.time
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        val daysLeft = different / daysInMilli
        different %= daysInMilli
        val hoursLeft = different / hoursInMilli
        different %= hoursInMilli
        val minutesLeft = different / minutesInMilli
        different %= minutesInMilli
        val secondsLeft = different / secondsInMilli

        val countdownFormat = liveEventsView?.liveEventsPresenter?.let { presenter ->
            presenter.loadString(
                messy = context?.let {
                    // The first non-zero unit from days down to minutes picks the pattern. If
                    // context is null, messy is null.
                    when {
                        daysLeft > 0 -> it.getString(R.string.event_countdown_days)
                        hoursLeft > 0 -> it.getString(R.string.event_countdown_hours)
                        minutesLeft > 0 -> it.getString(R.string.event_countdown_minutes)
                        else -> {
                            // This return leaves getDifference itself, not just the lambda. Under
                            // a minute the seconds are passed to format with decimals = 2, and
                            // negative seconds, meaning the start has passed, become 0.
                            return format(
                                if (secondsLeft < 0) 0 else secondsLeft,
                                decimals = 2
                            )
                        }
                    }
                }
            )
        }


        val sdf = SimpleDateFormat(countdownFormat, Locale.getDefault())
        // The gap is formatted as an instant in UTC, so the device time zone does not shift the
        // fields.
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // When days remain, one day (86400000 ms) is removed before formatting. In the example
        // above, 90061000 becomes 3661000.
        val diff = endDate.time - startDate.time - if (daysLeft > 0) 86400000 else 0

        return sdf.format(diff)
    }

    /**
     * Factory contract restricted to subclasses of this handler.
     */
    interface BaseFactory<T : BaseLiveEventsHandler> : LiveEventsHandler.Factory<T>
}
