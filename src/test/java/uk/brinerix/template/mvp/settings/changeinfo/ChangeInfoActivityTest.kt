/*
 * Fills the form of a real ChangeInfoActivity for a signed-in user, submits it, and checks two
 * things: a second instance of the screen loads the edited values, and rule.base holds the new
 * address. The main looper is drained after the click so work posted by the update runs before
 * isFinishing is read.
 */
package uk.brinerix.template.mvp.settings.changeinfo

import android.os.Looper
import android.view.View
import android.widget.EditText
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
class ChangeInfoActivityTest {

    @get:Rule
    val rule = AccountServerRule()

    /** The new details are kept by the app too: Change info opens again with them. */
    @Test
    fun reopenedChangeInfoShowsTheNewDetails() {
        rule.signIn()
        // The three field ids are listed once and zipped with the new values, so the same order
        // drives both the edit and the check on the reopened screen.
        val fields = listOf(R.id.name_tiet, R.id.username_tiet, R.id.address_tiet)
        val activity = Robolectric.buildActivity(ChangeInfoActivity::class.java).setup().get()
        fields.zip(listOf("Vera Newname", "vera.new@example.com", "3 New Street")).forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
        activity.findViewById<View>(R.id.update_bt).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)

        // A fresh activity with no saved instance state, so the values it shows must come from the
        // stored session.
        val reopened = Robolectric.buildActivity(ChangeInfoActivity::class.java).setup().get()
        assertEquals(listOf("Vera Newname", "vera.new@example.com", "3 New Street"), fields.map { reopened.findViewById<EditText>(it).text.toString() })
        assertEquals("3 New Street", rule.base.userInfo.address)
    }
}
