/*
 * Callbacks the language presenter drives: show languages, show the empty state, or finish a
 * language change.
 */
package uk.brinerix.template.mvp.settings.language

import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.mvp.base.BaseView

interface LanguageListView : BaseView {

    fun displayLanguages(languages: List<LanguagesResponse.Language>?)
    fun displayNoLanguages()
    fun onLanguageUpdated()
}
