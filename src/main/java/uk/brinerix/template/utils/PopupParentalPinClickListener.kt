/*
 * Click listener for a parental PIN popup over a list of contents. Every click is forwarded to
 * PopupUtils.onParentalPinClick, which tells the buttons apart, together with the list, the index,
 * the item, the confirmation flag and the window.
 */
package uk.brinerix.template.utils

import android.view.View
import android.widget.PopupWindow

import uk.brinerix.template.databinding.PopupParentalPinBinding
import uk.brinerix.template.models.dto.Contents

class PopupParentalPinClickListener(
    private val binding: PopupParentalPinBinding,
    private val callbacks: PopupUtils.ParentalPinPopupCallbacks,
    private val list: List<Contents>,
    private val index: Int,
    private val contents: Contents,
    private val checked: BooleanArray,
    private val window: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View?) {
        PopupUtils.onParentalPinClick(binding, callbacks, list, index, contents, checked, window, v)
    }
}
