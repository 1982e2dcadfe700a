/*
 * A live event handler that adds nothing to the base handler. Dagger supplies the Context, while
 * the view and the default status are passed in through the assisted Factory when the handler is
 * created.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import uk.brinerix.template.models.dto.LiveEventStatusResponse

class DetailsALiveEventsHandler @AssistedInject constructor(
    context: Context,
    @Assisted liveEventsView: BaseLiveEventsView,
    @Assisted defaultEventStatus: LiveEventStatusResponse?
) : BaseLiveEventsHandler(context, liveEventsView, defaultEventStatus) {

    @AssistedFactory
    interface Factory : BaseFactory<DetailsALiveEventsHandler>
}
