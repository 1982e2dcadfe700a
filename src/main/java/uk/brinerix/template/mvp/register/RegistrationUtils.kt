/*
 * A binding adapter that rewrites only a view's left and right margins and keeps the top and
 * bottom ones. Views whose layout params carry no margins are left untouched.
 */
package uk.brinerix.template.mvp.register

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import uk.brinerix.template.R

/**
 * The account fields keep the form's side margins when they make up the register form; elsewhere
 * (change info) their container sets the margins.
 */
@BindingAdapter("setUserInputFieldsMargin")
fun setUserInputFieldsMargin(view: View, isRegister: Boolean) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // toInt truncates the float dimension to whole pixels.
    val margin = if (isRegister) view.resources.getDimension(R.dimen.login_form_small_margin).toInt() else 0
    params.setMargins(margin, params.topMargin, margin, params.bottomMargin)
    view.layoutParams = params
}
