/*
 * Parses an HTML string into styled text, using the flag-taking fromHtml on Android N and later
 * and the older overload below that.
 */
package uk.brinerix.template.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlUtils {
    fun loadHtml(source: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(source)
        }
    }
}
