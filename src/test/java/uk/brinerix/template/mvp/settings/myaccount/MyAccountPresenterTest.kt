package uk.brinerix.template.mvp.settings.myaccount

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.mvp.AccountServerRule.Companion.EMAIL
import uk.brinerix.template.mvp.AccountServerRule.Companion.PASSWORD
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.login.LoginView
import uk.brinerix.template.repositories.CrmRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class MyAccountPresenterTest {

    @get:Rule
    val rule = AccountServerRule()

    private var items: List<SettingsItem> = emptyList()
    private var signedOut = 0

    private val presenter = MyAccountPresenter(object : MyAccountView {
        override fun displayLoading(isLoading: Boolean) {}
        override fun onError(error: Error?) {}
        override fun hasSubscriptionAvailable(isSubscriptionAvailable: Boolean) {}
        override fun onLogout() { signedOut++ }
        override fun displayMyAccountSettings(settingsItems: List<SettingsItem>) { items = settingsItems }
        override fun displayNoSettings() {}
    }, CrmRepositoryImpl())

    /** The master profile the sign-in selects may manage the account; signing out forgets the session. */
    @Test
    fun theSignedInMasterManagesTheAccountAndSigningOutClearsTheSession() {
        LoginPresenter(object : LoginView {
            override fun displayLoading(isLoading: Boolean) {}
            override fun onError(error: Error?) {}
            override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {}
            override fun reloadAppSettings(onFinish: Runnable?) { onFinish?.run() }
        }, CrmRepositoryImpl()).login(EMAIL, PASSWORD)

        presenter.loadMyAccountSettings()
        val types = items.map { it.type }
        assertTrue(types.toString(), types.containsAll(listOf("STATIC_TYPE_CHANGE_INFO", SettingsItem.STATIC_TYPE_PARENTAL_CONTROL,
            SettingsItem.STATIC_TYPE_DEVICES_LIST, "STATIC_TYPE_MANAGE_SUBSCRIPTIONS")))
        assertEquals(SettingsItem.STATIC_TYPE_LOGIN_LOGOUT, types.last())

        presenter.logout(null, null)
        assertEquals(1, signedOut)
        assertFalse(presenter.isUserLoggedIn)
        assertNull(presenter.authToken)
        assertNull(presenter.selectedProfile)
    }
}
