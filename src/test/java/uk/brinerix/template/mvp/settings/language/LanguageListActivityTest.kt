/*
 * Checks that choosing another language in LanguageListActivity asks for confirmation in a popup,
 * then stores the language and reloads the server's strings. Each step ends by draining the main
 * looper, so the list binds, the popup opens and the reload completes before the next step reads
 * the result. The same key is read through rule.base.loadString before and after, so the change
 * shows in one string.
 */
package uk.brinerix.template.mvp.settings.language

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.brinerix.template.R
import uk.brinerix.template.mvp.AccountServerRule

@RunWith(RobolectricTestRunner::class)
class LanguageListActivityTest {

    @get:Rule
    val rule = AccountServerRule()

    @Test
    fun aLanguageChangeReloadsTheServersStringsInThatLanguage() {
        // English is the starting language, so this key first gives the English text.
        assertEquals("Change language", rule.base.loadString("change_language"))

        val activity = Robolectric.buildActivity(LanguageListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.languages_rv)
        val choices = (0 until list.childCount).map { list.getChildAt(it).findViewById<RadioButton>(R.id.language_rb) }
        // Only the current language is checked before the tap.
        assertEquals(listOf("English" to true, "Español" to false), choices.map { it.text.toString() to it.isChecked })
        choices[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm button belongs to the application's latest popup window, not to the
        // activity's view tree.
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.popup_confirm_small).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("es", rule.base.appLanguage)
        assertEquals("Cambiar idioma", rule.base.loadString("change_language"))
        assertTrue(activity.isFinishing)
    }
}
