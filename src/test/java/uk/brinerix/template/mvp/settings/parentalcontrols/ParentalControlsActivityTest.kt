/*
 * Exercises the rating list and PIN popups of ParentalControlsActivity for two accounts: one with
 * a PIN and a rating already set, and one without a PIN. The helpers rebuild the rating buttons
 * from the RecyclerView on every call, type into the latest popup and confirm it. They drain the
 * main looper after each step, so popups and server replies arrive in order. Results are checked
 * on screen and also against the server through fresh CrmRepositoryImpl calls.
 */
package uk.brinerix.template.mvp.settings.parentalcontrols

import android.os.Looper
import android.view.View
import android.widget.EditText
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
import org.robolectric.shadows.ShadowToast
import uk.brinerix.template.R
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.repositories.CrmRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class ParentalControlsActivityTest {

    @get:Rule
    val rule = AccountServerRule()

    private lateinit var activity: ParentalControlsActivity
    /**
     * Held as a lambda so every step can drain the main looper with one short call.
     */
    private val idle = { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Must run before ratings or enterPin, because both read the lateinit activity.
     */
    private fun open() {
        activity = Robolectric.buildActivity(ParentalControlsActivity::class.java).setup().get()
        idle()
    }

    /**
     * Read again on each call, because rebinding the list can replace the row views held earlier.
     */
    private fun ratings(): List<RadioButton> {
        val list = activity.findViewById<RecyclerView>(R.id.age_ratings_rv)
        // Only laid-out children are read, so indexes match ratings only while the whole list is
        // on screen.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.rating_rb) }
    }

    /**
     * Always uses the most recent popup, so each call answers whichever popup the previous step
     * opened.
     */
    private fun enterPin(pin: String) {
        val popup = shadowOf(activity.application).latestPopupWindow.contentView
        popup.findViewById<EditText>(R.id.pin_tiet).setText(pin)
        idle()
        popup.findViewById<View>(R.id.popup_confirm).performClick()
        idle()
    }

    /** A new rating takes the current PIN, which the server checks, then the new PIN. */
    @Test
    fun theServerChecksThePinBeforeTheRatingAndNewPinAreSet() {
        rule.signIn()
        open()
        // 15 is this account's starting rating.
        assertEquals(listOf("U" to false, "12" to false, "15" to true, "18" to false), ratings().map { it.text.toString() to it.isChecked })

        ratings()[1].performClick()
        idle()
        enterPin("0000")
        assertEquals("Wrong parental PIN", ShadowToast.getTextOfLatestToast())
        // A rejected PIN leaves the previous rating selected.
        assertEquals("15", ratings().single { it.isChecked }.text)

        ratings()[1].performClick()
        idle()
        // The first popup takes the current PIN, which the server checks; the popup that follows
        // takes the new PIN.
        enterPin("1234")
        enterPin("5678")
        assertEquals("12", ratings().single { it.isChecked }.text)
        val token = rule.base.selectedProfile?.token
        // blockingAwait throws if the server rejects the PIN, so returning normally is the proof
        // that 5678 is now the PIN.
        CrmRepositoryImpl().checkParentalPin(rule.base.authToken, "en", token, "android", "5678").blockingAwait()
        // The rating at index 1 is expected to be stored as setting id 2.
        assertEquals(2, CrmRepositoryImpl().getAccountInfo(rule.base.authToken, token, "android").blockingGet().data.parentalControls.setting.id)
    }

    /** An account without a PIN sets its first one with a rating; the PIN gate then asks for it. */
    @Test
    fun anAccountWithoutAPinSetsItsFirstOne() {
        // This account's credentials are passed explicitly instead of the rule's default ones.
        rule.signIn("second@example.com", "second-5678")
        open()
        ratings()[1].performClick()
        idle()
        // No current PIN is asked for, so the first popup already takes the new PIN.
        enterPin("2468")
        // This account's rating list differs, so index 1 here is +16.
        assertEquals("+16", ratings().single { it.isChecked }.text)
        // This check passes accountToken, where the other test passes the selected profile's
        // token.
        CrmRepositoryImpl().checkParentalPin(rule.base.authToken, "en", rule.base.accountToken, "android", "2468").blockingAwait()
        assertTrue(rule.base.hasParentalControlsActive())
    }
}
