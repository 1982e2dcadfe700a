package uk.brinerix.template.mvp.settings.language

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class LanguageListPresenterTest {

    @get:Rule
    val rule = AccountServerRule()

    private var languages: List<LanguagesResponse.Language> = emptyList()

    /** As LanguageListActivity does once the language is updated: the configuration is loaded again. */
    private val presenter: LanguageListPresenter = LanguageListPresenter(object : LanguageListView {
        override fun displayLoading(isLoading: Boolean) {}
        override fun onError(error: Error?) {}
        override fun displayLanguages(languages: List<LanguagesResponse.Language>?) { this@LanguageListPresenterTest.languages = languages.orEmpty() }
        override fun displayNoLanguages() {}
        override fun onLanguageUpdated() {
            presenter.setAppStrings(CmsRepositoryImpl().fetchAppStrings(presenter.appLanguage, "android").blockingGet())
        }
    }, CmsRepositoryImpl(), CrmRepositoryImpl())

    @Test
    fun aLanguageChangeReloadsTheServersStringsInThatLanguage() {
        presenter.setAppStrings(CmsRepositoryImpl().fetchAppStrings("en", "android").blockingGet())
        assertEquals("Change language", presenter.loadString("change_language"))

        presenter.fetchLanguagesList()
        assertEquals(listOf("en" to true, "es" to false), languages.map { it.code to it.isSelected })
        presenter.updateUserProfileLanguage(languages.first { it.code == "es" })

        assertEquals("es", presenter.appLanguage)
        assertEquals("Cambiar idioma", presenter.loadString("change_language"))
    }
}
