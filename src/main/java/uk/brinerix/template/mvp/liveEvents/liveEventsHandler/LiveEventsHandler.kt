package uk.brinerix.template.mvp.liveEvents.liveEventsHandler

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import uk.brinerix.template.managers.LiveEventsUpdateTracker
import uk.brinerix.template.models.custom.LiveEventData
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.LiveEventStatusResponse

interface LiveEventsHandler : DefaultLifecycleObserver {

    val context: Context?
    val liveEventsView: BaseLiveEventsView?
    val lifecycleOwner: LifecycleOwner?
        get() = if (liveEventsView is LifecycleOwner) liveEventsView as LifecycleOwner? else null
    val defaultEventStatusResponse: LiveEventStatusResponse?
    var eventData: LiveEventData?
    var statusTrackerCurrentStatus: LiveEventsUpdateTracker.EventStatus?
    val statusTrackerCurrentState: LiveEventsUpdateTracker.EventStatus?
    var currentStatus: LiveEventsUpdateTracker.EventStatus?
    val contents: Contents?
        get() = if (eventData != null) eventData!!.contents else null

    /**
     * Must run before contents and isValidEvent mean anything, because both read eventData.
     */
    fun initEventData(contents: Contents?)
    /**
     * Returns false while eventData is null, for example before initEventData has set it.
     */
    val isValidEvent: Boolean
        get() = eventData != null && eventData!!.isValidEvent

    fun initEventsUI()
    fun setupStatusTracker()
    fun updateEventScheduledTimeText()
    fun updateEventStatusText(eventStatus: LiveEventsUpdateTracker.EventStatus?)
    fun destroyStatusTracker()
    /**
     * T may be nullable, so create can return null, and callers use safe calls on the result.
     */
    interface Factory<T : LiveEventsHandler?> {

        fun create(
            liveEventsView: BaseLiveEventsView,
            defaultEventStatusResponse: LiveEventStatusResponse?
        ): T
    }

    class FactoryProvider @Inject constructor(
        private val detailsAFactory: DetailsALiveEventsHandler.Factory,
        private val detailsIFactory: DetailsILiveEventsHandler.Factory
    ) {

        /**
         * A null asset falls back to the A factory. Otherwise the choice depends only on the
         * asset's layout.
         */
        fun provide(assetResponse: AssetResponse?): Factory<*> {
            if (assetResponse == null)
                return detailsAFactory
            return provide(assetResponse.layout)
        }

        fun provide(layout: AssetLayout?): Factory<*> {
            return if (layout?.isDetailsILive == true) {
                detailsIFactory
            } else detailsAFactory
            // let's assume to have as default detailsAFactory
        }
    }
}
