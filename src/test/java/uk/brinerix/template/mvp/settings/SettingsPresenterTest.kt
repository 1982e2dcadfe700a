/*
 * Checks the settings rows that SettingsPresenter builds for a signed-out and a signed-in session,
 * through a view that keeps only the last list passed to displaySettings. The signed-out rows come
 * from fetchTermsAndConditionsData and are compared by the simple class name of the activity each
 * row opens. After rule.signIn, loadSettingsContent rebuilds the list, and only its first three
 * rows are checked.
 */
package uk.brinerix.template.mvp.settings

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.repositories.CrmRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class SettingsPresenterTest {

    @get:Rule
    val rule = AccountServerRule()

    /**
     * Replaced on every displaySettings call; a null list becomes empty, so the mapping assertions
     * fail on content instead of throwing.
     */
    private var items: List<SettingsItem> = emptyList()
    private val presenter = SettingsPresenter(object : SettingsView {
        override fun displayLoading(isLoading: Boolean) {}
        override fun onError(error: Error?) {}
        override fun displaySettings(settings: List<SettingsItem>?) { items = settings.orEmpty() }
        override fun displayTermsAndCondition(termsAndConditions: SettingsItem?) {}
        override fun displayNoSettings() {}
        override fun onLogout() {}
    }, CrmRepositoryImpl())

    /** Each row opens its screen; a signed-in user gets the account rows instead of signing in. */
    @Test
    fun theRowsFollowTheSessionAndOpenTheirScreens() {
        presenter.fetchTermsAndConditionsData(SettingsAccessibilityIDs())
        // Seven rows in this order: sign in, language, four static pages, and about. The static
        // rows share StaticActivity, so staticTitle is what tells them apart.
        assertEquals(listOf("LoginActivity", "LanguageListActivity", "StaticActivity", "StaticActivity", "StaticActivity", "StaticActivity", "AboutActivity"),
            items.map { it.activity?.simpleName })
        // Index 2 is the first StaticActivity row.
        assertEquals("Terms and conditions", items[2].staticTitle)

        rule.signIn()
        // A different entry point from the first call; it now reads the signed-in session.
        presenter.loadSettingsContent(SettingsAccessibilityIDs())
        assertEquals(listOf("MyAccountActivity", "DownloadsActivity", "LanguageListActivity"), items.take(3).map { it.activity?.simpleName })
    }
}
