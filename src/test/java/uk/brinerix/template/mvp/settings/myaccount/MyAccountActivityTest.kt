/*
 * Opens MyAccountActivity for a signed-in user and checks the account rows. It then taps the last
 * row and confirms the popup to sign out. Afterwards rule.base must hold no session, auth token or
 * selected profile. The next activity started must carry FLAG_ACTIVITY_CLEAR_TASK, so no screen of
 * the old session stays in the task.
 */
package uk.brinerix.template.mvp.settings.myaccount

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class MyAccountActivityTest {

    @get:Rule
    val rule = AccountServerRule()

    /** The master profile the sign-in selects manages the account; signing out forgets the session. */
    @Test
    fun theSignedInMasterManagesTheAccountAndSigningOutClearsTheSession() {
        rule.signIn()
        val activity = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.my_account_rv)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val titles = rows.map { it.findViewById<TextView>(R.id.title_tv).text.toString() }
        // containsAll ignores order and any other rows; on failure, the message prints the titles
        // that were found.
        assertTrue(titles.toString(), titles.containsAll(listOf("Change info", "Parental controls", "Devices", "Manage subscription")))
        // Sign out is checked by position because the tap below uses rows.last().
        assertEquals("Sign out", titles.last())

        rows.last().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.popup_confirm_small).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(rule.base.isUserLoggedIn)
        assertNull(rule.base.authToken)
        assertNull(rule.base.selectedProfile)
        val restart = shadowOf(activity).nextStartedActivity
        // The flag is tested with a mask because other flags may be set alongside it.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
