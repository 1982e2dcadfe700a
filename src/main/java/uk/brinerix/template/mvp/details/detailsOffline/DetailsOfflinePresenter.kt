/*
 * Presenter for the offline details screen, with all behavior inherited from BasePresenter(true).
 */
package uk.brinerix.template.mvp.details.detailsOffline

import uk.brinerix.template.mvp.base.BasePresenter

class DetailsOfflinePresenter : BasePresenter(true)
