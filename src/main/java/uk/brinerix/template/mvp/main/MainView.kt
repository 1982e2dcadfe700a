package uk.brinerix.template.mvp.main

import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BaseView

// View
interface MainView : BaseView {
    /**
     * Implemented by the main screen; called when a subscription is deleted.
     */
    fun onDeleteSubscription()

    /** The main menu (its id) and its options, in menu order. */
    fun displayMenu(menuId: Int, options: List<Options>)
}
