/*
 * fetchTopicToSubscribeOnLongClickAboutLogo sets the list, taken from the push_testing_topics
 * string array or left empty, and the read-only LiveData passes it on to observers. Nothing is set
 * before the first fetch, so observers get no value until then.
 */
package uk.brinerix.template.viewModels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BaseViewModel
import uk.brinerix.template.repositories.local.SettingsRepository

/**
 * The push notification topics a device subscribes to for testing (turned on from About): the
 * observers of the live data subscribe to each topic it gives.
 */
class PushNotificationsTopicViewModel @Inject constructor(
    application: Application,
    settingsRepository: SettingsRepository
) : BaseViewModel(application, settingsRepository) {

    /**
     * Mutable only inside this class; callers get it as LiveData and cannot set it.
     */
    private val topicsToSubscribe = MutableLiveData<List<String>>()

    fun getTopicToSubscribeOnLongClickAboutLogoLiveData(): LiveData<List<String>> = topicsToSubscribe

    /** The testing topics while testing is on, none otherwise. */
    fun fetchTopicToSubscribeOnLongClickAboutLogo(testingEnabled: Boolean) {
        // Setting value must happen on the main thread; an empty list is delivered too, so
        // observers also see testing being turned off.
        topicsToSubscribe.value =
            if (testingEnabled) getApplication<Application>().resources.getStringArray(R.array.push_testing_topics).toList() else emptyList()
    }
}
