package uk.brinerix.template.mvp.settings.types

import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.settings.SettingsView

/**
 * Base of the settings screens that show their rows as icon buttons (settings page types other
 * than the list): SettingsPresenter gives the rows of such a view their icons.
 */
abstract class BaseSettingsFragment : BaseOptionsFragment(), SettingsView
