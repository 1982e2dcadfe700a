/*
 * View model base that resolves string resources against the settings repository on the IO
 * dispatcher. Subclasses share the protected repository.
 */
package uk.brinerix.template.mvp.base

import android.app.Application

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import uk.brinerix.template.repositories.local.SettingsRepository

/**
 * Base of the app's view models, with the server's strings table at hand.
 */
open class BaseViewModel @Inject constructor(
    application: Application,
    protected val settingsRepository: SettingsRepository
) : AndroidViewModel(application) {

    /** The server's text for a key resource, or the resource's own text when it is not a key. */
    suspend fun loadString(@StringRes stringRes: Int): String = withContext(Dispatchers.IO) {
        // The resource text doubles as the lookup key, so an entry missing from the repository
        // falls back to that same text.
        val key = getApplication<Application>().getString(stringRes)
        settingsRepository.getString(key) ?: key
    }
}
