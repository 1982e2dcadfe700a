/*
 * Runs LoginActivity under Robolectric, with AccountServerRule supplying the server, the account
 * and the shared session state, which is reached as rule.base. Results are read from the latest
 * Robolectric toast, the signed-in state, the activity result and the next activity started. A
 * test that needs a device Twitter session sets one and always clears it again in finally.
 */
package uk.brinerix.template.mvp.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.twitter.sdk.android.core.TwitterSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.AuthenticationProvider
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.mvp.AccountServerRule.Companion.EMAIL
import uk.brinerix.template.mvp.AccountServerRule.Companion.PASSWORD
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @get:Rule
    val rule = AccountServerRule()

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsInWithTheMasterProfile() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Fills both fields, taps sign in and idles the main looper, so the server's answer has
        // been handled before anything is asserted.
        fun signIn(password: String) {
            activity.findViewById<EditText>(R.id.username_tiet).setText(EMAIL)
            activity.findViewById<EditText>(R.id.password_tiet).setText(password)
            activity.findViewById<android.view.View>(R.id.login_bt).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // A wrong password yields the toast and leaves the session signed out.
        signIn("watch-0000")
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast())
        assertFalse(rule.base.isUserLoggedIn)

        signIn(PASSWORD)
        assertTrue(rule.base.isUserLoggedIn)
        assertEquals("Vera", rule.base.selectedProfile?.name)
        // On success the screen returns RESULT_OK and finishes, and it also starts the plans
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // The server sells subscriptions and the account holds none: the plans are offered next.
        assertEquals(SelectSubscriptionPlansActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** The error labels show only after a failed check. */
    @Test
    fun theErrorLabelsShowOnlyAfterAFailedCheck() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // isShown is true only if the view and all of its ancestors are visible.
        val errors = listOf(R.id.username_error, R.id.password_error).map { activity.findViewById<View>(it) }
        assertEquals(listOf(false, false), errors.map { it.isShown })
        // With both fields empty the check fails for both at once. The labels are read without
        // idling, so they must be shown synchronously on the click.
        activity.findViewById<View>(R.id.login_bt).performClick()
        assertEquals(listOf(true, true), errors.map { it.isShown })
    }

    /** Twitter sign-in takes the device's Twitter session to the server, which answers as it does for Facebook. */
    @Test
    fun twitterSignInSendsTheDevicesTwitterSessionToTheServer() {
        // Only the Twitter provider is offered, so the Twitter button is active.
        rule.base.setAuthenticationProviders(listOf(AuthenticationProvider("twitter", "twitter", "/login/twitter")))
        val twitter = Robolectric.buildActivity(LoginActivity::class.java).setup().get().findViewById<View>(R.id.login_twitter_bt)
        // With no Twitter session on the device, the refusal comes at once, without a server call
        // to wait for.
        twitter.performClick()
        assertEquals("This sign-in is not available", ShadowToast.getTextOfLatestToast())

        TwitterSession.setActiveSessionForTest("twitter-token", "twitter-secret")
        try {
            twitter.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // With a session present, the request reaches the server, and the refusal now comes
            // from its answer after the looper runs.
            assertEquals("Twitter sign-in is not available on this server", ShadowToast.getTextOfLatestToast())
        } finally {
            TwitterSession.setActiveSessionForTest(null, null)
        }
    }
}
