/*
 * Tests LoginPresenter against AccountServerRule. The view appends each callback to a list, so a
 * test can assert exactly what happened and in which order. One test follows the device-limit
 * path: sign-in is refused with temporary tokens, a DeviceListPresenter uses them to sign out
 * another device, and sign-in then succeeds. The other test sends a password reset code, uses it
 * once, and checks that it cannot be used a second time.
 */
package uk.brinerix.template.mvp.login

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.mvp.AccountServerRule.Companion.EMAIL
import uk.brinerix.template.mvp.AccountServerRule.Companion.PASSWORD
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListPresenter
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListView
import uk.brinerix.template.repositories.CrmRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class LoginPresenterTest {

    @get:Rule
    val rule = AccountServerRule()

    /**
     * Lists rather than single fields, so that single() can fail on a repeated callback. errors is
     * shared with the device-list view below, so one check covers both presenters.
     */
    private val errors = mutableListOf<Error?>()
    private val signedIn = mutableListOf<Boolean>()
    private val deviceLimits = mutableListOf<Pair<String?, String?>>()

    private val view = object : LoginView {
        override fun displayLoading(isLoading: Boolean) {}
        override fun onError(error: Error?) { errors += error }
        override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) { signedIn += hasSubscriptionActive }
        // Runs the continuation at once, so the login flow goes on without a real settings reload.
        override fun reloadAppSettings(onFinish: Runnable?) { onFinish?.run() }
        override fun onDeviceLimit(temporaryAuthToken: String?, temporaryAccountToken: String?) { deviceLimits += temporaryAuthToken to temporaryAccountToken }
    }
    private val presenter = LoginPresenter(view, CrmRepositoryImpl())

    /** LoginActivity -> DeviceListActivity in device-limit mode -> LoginActivity signs in again. */
    @Test
    fun overTheDeviceLimitAnotherDeviceIsSignedOutFromTheListBeforeTheSignIn() {
        (1..3).forEach { rule.signInElsewhere("tv-$it") }
        // With three sessions already open elsewhere, the login ends in onDeviceLimit with
        // temporary tokens and does not create a session.
        presenter.login(EMAIL, PASSWORD)
        // single() fails unless onDeviceLimit fired exactly once.
        val (authToken, accountToken) = deviceLimits.single()
        assertFalse(presenter.isUserLoggedIn)

        val shown = mutableListOf<List<AccountSessionsResponse.Data>?>()
        val signedOut = mutableListOf<AccountSessionsResponse.Data?>()
        val devices = DeviceListPresenter(object : DeviceListView {
            override fun displayLoading(isLoading: Boolean) {}
            override fun onError(error: Error?) { errors += error }
            override fun displayNoDevices() {}
            override fun displayDevices(devices: List<AccountSessionsResponse.Data>?) { shown += devices }
            override fun onDeviceLogout(device: AccountSessionsResponse.Data?) { signedOut += device }
        }, CrmRepositoryImpl())
        // The temporary tokens are enough to list the account's sessions.
        devices.getDeviceList(authToken, accountToken)
        assertEquals(listOf("tv-1", "tv-2", "tv-3"), shown.single()?.map { it.deviceName })
        // The first listed device is signed out, which frees a place for this device.
        devices.logout(shown.single()!!.first(), accountToken)
        assertEquals("tv-1", signedOut.single()?.deviceName)

        // The second attempt succeeds. signedIn holds one false, because there was one successful
        // sign-in and no active subscription.
        presenter.login(EMAIL, PASSWORD)
        assertTrue(presenter.isUserLoggedIn)
        assertEquals(listOf(false), signedIn)
        assertEquals(emptyList<Error?>(), errors)
    }

    @Test
    fun theResetCodeTheServerSentSetsTheNewPasswordOnce() {
        var codeSent = false
        // This overload takes an email and asks the server to send a code; the four-argument
        // overload below takes that code.
        presenter.resetPassword(EMAIL, { codeSent = true }, { })
        assertTrue(codeSent)
        // The code is read straight from the server's account store.
        val code = rule.server.accounts().resetCode(EMAIL)

        val reset = mutableListOf<SuccessResponse?>()
        presenter.resetPassword(code, "new-pass-42", { reset += it }, { })
        assertTrue(reset.single()!!.isSuccess)

        // After the reset the old password is refused.
        presenter.login(EMAIL, PASSWORD)
        assertFalse(presenter.isUserLoggedIn)
        presenter.login(EMAIL, "new-pass-42")
        assertTrue(presenter.isUserLoggedIn)

        var refused = false
        // A code that has been used is refused through the failure callback, and its error also
        // reaches onError.
        presenter.resetPassword(code, "other-pass-1", { reset += it }, { refused = true })
        assertTrue(refused)
        assertEquals("The reset code is not valid", errors.last()?.description)
    }
}
