/*
 * View contract for the offline details screen that adds nothing to BaseView.
 */
package uk.brinerix.template.mvp.details.detailsOffline

import uk.brinerix.template.mvp.base.BaseView

interface DetailsOfflineView : BaseView
