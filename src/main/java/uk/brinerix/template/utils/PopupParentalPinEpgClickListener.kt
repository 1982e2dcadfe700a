/*
 * Click listener for a TV guide parental PIN popup. Each click goes to
 * PopupUtils.onParentalPinEpgClick with the channel content, the schedule, the allowed flag
 * (passed on as goToPlayer), the confirmation flag and the window.
 */
package uk.brinerix.template.utils

import android.view.View
import android.widget.PopupWindow

import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.ScheduleData

import uk.brinerix.template.databinding.PopupParentalPinBinding

class PopupParentalPinEpgClickListener(
    private val binding: PopupParentalPinBinding,
    private val callbacks: PopupUtils.ParentalPinPopupFromEPGCallbacks,
    private val content: Content,
    private val data: ScheduleData,
    private val allowed: Boolean,
    private val checked: BooleanArray,
    private val window: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View?) {
        PopupUtils.onParentalPinEpgClick(binding, callbacks, content, data, allowed, checked, window, v)
    }
}
