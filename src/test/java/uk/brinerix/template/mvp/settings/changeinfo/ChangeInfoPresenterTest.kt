/*
 * Calls ChangeInfoPresenter.updateProfileMaster for a signed-in user, through a view that records
 * only the profiles passed to displayProfileUpdated. The account is then read back from the server
 * with a fresh CrmRepositoryImpl, so the check does not rest on anything the presenter keeps in
 * memory.
 */
package uk.brinerix.template.mvp.settings.changeinfo

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.repositories.CrmRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class ChangeInfoPresenterTest {

    @get:Rule
    val rule = AccountServerRule()

    @Test
    fun changedDetailsAreKeptByTheServer() {
        rule.signIn()
        val updated = mutableListOf<ProfilesResponse.Profile>()
        val presenter = ChangeInfoPresenter(object : ChangeInfoView {
            override fun displayLoading(isLoading: Boolean) {}
            override fun onError(error: Error?) {}
            override fun displayProfileUpdated(profile: ProfilesResponse.Profile) { updated += profile }
        }, CrmRepositoryImpl())

        // The first three arguments are the email, username and address that are read back below;
        // no country is passed, yet the account is expected to keep GB.
        presenter.updateProfileMaster("vera.new@example.com", "Vera Newname", "3 New Street", null, "female", "1990-04-02")

        assertEquals(listOf("vera.new@example.com"), updated.map { it.email })
        // blockingGet waits for the response; the tokens are the ones the presenter holds after
        // the rule's sign-in.
        val account = CrmRepositoryImpl().getAccountInfo(presenter.authToken, presenter.accountToken, "android").blockingGet().data
        assertEquals(listOf("vera.new@example.com", "Vera Newname", "3 New Street", "GB"), listOf(account.email, account.username, account.address, account.country))
    }
}
