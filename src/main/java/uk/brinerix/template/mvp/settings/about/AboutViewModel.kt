/*
 * Supplies four read-only text values, each a LiveData whose coroutine block runs once it first
 * has an active observer and emits a single string from the inherited loadString for a string
 * resource id.
 */
package uk.brinerix.template.mvp.settings.about

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BaseViewModel
import uk.brinerix.template.repositories.local.SettingsRepository

@HiltViewModel
class AboutViewModel @Inject constructor(
        application: Application,
        settingsRepository: SettingsRepository):
        BaseViewModel(application, settingsRepository) {

    /**
     * A completed liveData block is not re-run for later observers, so each value is loaded once
     * per ViewModel instance.
     */
    val modelTv: LiveData<String> = liveData { emit(loadString(R.string.about_model_key)) }

    val deviceTv: LiveData<String> = liveData { emit(loadString(R.string.about_device_key)) }

    val versionTv: LiveData<String> = liveData { emit(loadString(R.string.version_key)) }

    val deviceIdTv: LiveData<String> = liveData { emit(loadString(R.string.about_device_id_key)) }
}
