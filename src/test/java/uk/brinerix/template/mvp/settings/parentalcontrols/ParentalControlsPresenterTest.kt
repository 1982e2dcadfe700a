package uk.brinerix.template.mvp.settings.parentalcontrols

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AgeRatingsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.mvp.AccountServerRule.Companion.EMAIL
import uk.brinerix.template.mvp.AccountServerRule.Companion.PASSWORD
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.login.LoginView
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.ListUtils

@RunWith(RobolectricTestRunner::class)
class ParentalControlsPresenterTest {

    @get:Rule
    val rule = AccountServerRule()

    private val events = mutableListOf<String?>()
    private var shownProfile: ProfilesResponse.Profile? = null

    private val presenter = ParentalControlsPresenter(object : ParentalControlsView {
        override fun displayLoading(isLoading: Boolean) {}
        override fun onError(error: Error?) { events += "error: ${error?.description}" }
        override fun onPinSetError(error: String?) { events += "pin refused: $error" }
        override fun displayToastMessage(successMessage: String?) {}
        override fun onPinSetSuccessfully() { events += "pin ok" }
        override fun onPinReset() {}
        override fun displayGotAgeRatings(accountData: AccountInfoResponse.AccountData?, response: AgeRatingsResponse?, newProfile: ProfilesResponse.Profile?) {
            if (newProfile != null) shownProfile = newProfile
        }
    }, CmsRepositoryImpl())

    /** ParentalControlsActivity: the current PIN is checked, then the new rating and PIN are set. */
    @Test
    fun theServerChecksThePinAndKeepsTheNewOne() {
        LoginPresenter(object : LoginView {
            override fun displayLoading(isLoading: Boolean) {}
            override fun onError(error: Error?) {}
            override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {}
            override fun reloadAppSettings(onFinish: Runnable?) { onFinish?.run() }
        }, CrmRepositoryImpl()).login(EMAIL, PASSWORD)
        val profile = presenter.selectedProfile
        val changed = mutableListOf<Boolean>()

        presenter.checkParentalPin("0000", profile?.token)
        presenter.checkParentalPin("1234", profile?.token)
        presenter.changeParentalControl(2, "12", profile, ListUtils.Applier { changed += it })
        presenter.changeParentalControl(2, "5678", profile, ListUtils.Applier { changed += it })
        assertEquals(listOf(false, true), changed)
        assertEquals(2, shownProfile?.parentalControls?.setting?.id)

        presenter.checkParentalPin("1234", profile?.token)
        presenter.checkParentalPin("5678", profile?.token)
        assertEquals(listOf("pin refused: Wrong parental PIN", "pin ok", "error: The PIN must be 4 digits", "pin refused: Wrong parental PIN", "pin ok"), events)
    }
}
