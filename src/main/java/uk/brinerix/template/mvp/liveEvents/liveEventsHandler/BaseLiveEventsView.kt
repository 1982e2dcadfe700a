/*
 * Defines the view side of a live event screen. The first call to setupLiveEventsLayout asks the
 * provider for a factory that suits the asset, builds one handler with this view and the default
 * status, and keeps both in the view's properties. Every call, including the first, then passes
 * the contents to the handler and refreshes its UI and status tracker. The other methods are
 * callbacks the handler can use to drive the screen, with empty defaults.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler

import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.BaseDetailsView

interface BaseLiveEventsView : BaseDetailsView {
    val liveEventsPresenter: BaseLiveEventsPresenter<*>?
    var liveEventsHandler: LiveEventsHandler?
    var liveEventsFactory: LiveEventsHandler.Factory<*>?
    var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider

    fun setupLiveEventsLayout(
        assetResponse: AssetResponse?,
        contents: Contents?,
        defaultEventStatusResponse: LiveEventStatusResponse?
    ) {
        // The handler is built only once, so later calls reuse the same handler and its factory
        // and just reload the data; a new asset layout does not change the handler.
        if (liveEventsHandler == null) {
            liveEventsFactory = liveEventsFactoryProvider.provide(assetResponse)
            // If the factory is null, the handler stays null and the three safe calls below do
            // nothing.
            liveEventsHandler = liveEventsFactory?.create(this, defaultEventStatusResponse)
        }
        // Runs in this order on every call: data first, then the UI, then the status tracker.
        liveEventsHandler?.initEventData(contents)
        liveEventsHandler?.initEventsUI()
        liveEventsHandler?.setupStatusTracker()
    }

    /**
     * Empty default bodies let each screen override only the callbacks it uses.
     */
    fun showAssetDetailsFrom(response: AssetResponse?) {}
    fun changeEventsLayoutVisibility(isVisible: Boolean) {}
    fun changeEventStatusText(statusText: String) {}
    fun changeEventScheduledTimeText(scheduledTimeText: String) {}
    fun displayUserRating(userRating: Int) {}
    fun showEventLoadingOverlayPopup() {}
    fun dismissEventLoadingOverlayPopup() {}
    fun updateLiveEventConditionalButtons(eventStatusResponse: LiveEventStatusResponse) {}
    fun showToastMessage(message: String?) {}
    fun refreshViewContent() {}
    fun onProcessingEvent(isProcessing: Boolean) {}
}
