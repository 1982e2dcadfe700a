/*
 * Data-binding adapters that set the side and top margins of login form views from dimension
 * resources. Some adapters act only on phones and others only on tablets. Each adapter casts the
 * view's layout params to the type its parent is expected to use, and changes nothing if the cast
 * fails. It then mutates the margins on that existing params object. The text argument is ignored;
 * it serves only to bind the adapter to an attribute in the layout.
 */
package uk.brinerix.template.mvp.login

import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import uk.brinerix.template.App
import uk.brinerix.template.R

object LoginUtils {

    @BindingAdapter("setMarginsForUserName")
    @JvmStatic fun setMarginsForUserName(userNameEditText: EditText, @Suppress("UNUSED_PARAMETER") text: String?) {

        // A safe cast: if the parent is not a FrameLayout, params is null and no margins are set.
        val params = userNameEditText.layoutParams as? FrameLayout.LayoutParams
        val smallMargin = getSmallMargins()
        params?.setMargins(smallMargin, 0, smallMargin, 0)
    }

    @BindingAdapter("setMarginsForPassword")
    @JvmStatic fun setMarginsForPassword(passwordEditText: EditText, @Suppress("UNUSED_PARAMETER") text: String?) {
        // Runs on phones only; on other devices the password field keeps the margins from its
        // layout.
        if (App.isPhone) {
            val params = passwordEditText.layoutParams as? FrameLayout.LayoutParams
            val smallMargin = getSmallMargins()
            params?.setMargins(smallMargin, 0, smallMargin, 0)
        }
    }

    @BindingAdapter("setMarginsForPasswordTil")
    @JvmStatic fun setMarginsForPasswordTiL(passwordTil: TextInputLayout, @Suppress("UNUSED_PARAMETER") text: String?) {
        if (App.isTablet) {
            val params = passwordTil.layoutParams as? LinearLayout.LayoutParams
            val smallMargin = getSmallMargins()
            // getDimension returns pixels as a float, and toInt truncates it, so 12.75 becomes 12.
            val topMargin = App.getInstance().applicationContext.resources.getDimension(R.dimen.form_field_margin).toInt()
            params?.setMargins(smallMargin, topMargin, smallMargin, 0)
        }
    }

    @BindingAdapter("setMarginsForLoginBtn")
    @JvmStatic fun setMarginsForLoginBtn(loginBt: Button, @Suppress("UNUSED_PARAMETER") text: String?) {

        // Applies on every device type, unlike the password adapters.
        val params = loginBt.layoutParams as? LinearLayout.LayoutParams
        val smallMargin = getSmallMargins()
        val topMargin = App.getInstance().applicationContext.resources.getDimension(R.dimen.login_form_btn_margin_top).toInt()
        params?.setMargins(smallMargin, topMargin, smallMargin, 0)
    }

    /**
     * Reads login_form_small_margin as whole pixels on each call; the value is not cached.
     */
    private fun getSmallMargins(): Int{
        return App.getInstance().applicationContext.resources.getDimension(R.dimen.login_form_small_margin).toInt()
    }
}
