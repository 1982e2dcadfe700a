/*
 * Drives RegisterPresenter against the server of AccountServerRule, through a view that records
 * only error descriptions and the subscription flag of each successful registration. The test
 * registers a new address and checks the session, user info and selected profile built from it. It
 * then registers the rule's existing EMAIL and expects only the duplicate-address error.
 */
package uk.brinerix.template.mvp.register

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.repositories.CrmRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class RegisterPresenterTest {

    @get:Rule
    val rule = AccountServerRule()

    /**
     * Keeps error descriptions in arrival order; a null Error adds null, so the exact-list
     * assertion also catches an error that has no description.
     */
    private val errors = mutableListOf<String?>()
    private val registered = mutableListOf<Boolean>()
    private val presenter = RegisterPresenter(object : RegisterView {
        override fun displayLoading(isLoading: Boolean) {}
        override fun onError(error: Error?) { errors += error?.description }
        override fun displayRegistrationSuccessful(hasSubscriptionActive: Boolean) { registered += hasSubscriptionActive }
    }, CrmRepositoryImpl())

    @Test
    fun aNewAccountIsSignedInAndItsEmailCannotRegisterAgain() {
        presenter.register("nia@example.com", "brand-new-1", "Nia New", null, "GB", "female", null)
        // A single false entry shows that the call completed before returning and that the new
        // account has no active subscription.
        assertEquals(listOf(false), registered)
        assertTrue(presenter.isUserLoggedIn)
        assertEquals("nia@example.com", presenter.userInfo.email)
        assertEquals("Nia New", presenter.selectedProfile?.name)

        presenter.register(AccountServerRule.EMAIL, "brand-new-1", "Vera Again", null, null, null, null)
        // The error list was still empty after the first registration, so this one entry also
        // proves the first call raised no error.
        assertEquals(listOf("An account with this email exists"), errors)
    }
}
