/*
 * Holds the player's PlayerViewData in LiveData, starting from the default instance. It reads and
 * writes that data through the PlayerViewDataRepository singleton inside viewModelScope, so
 * pending work is cancelled when the ViewModel is cleared.
 */
package uk.brinerix.template.mvp.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.repositories.local.PlayerViewDataRepository

class PlayerViewModel @Inject constructor() : ViewModel() {

    private val _viewDataLive: MutableLiveData<PlayerViewData> = MutableLiveData(PlayerViewData.getDefaultInstance())
    val viewDataLive: LiveData<PlayerViewData> = _viewDataLive

    private val viewDataRepository: PlayerViewDataRepository
        get() = PlayerViewDataRepository.getInstance()

    val viewData: PlayerViewData
        get() = viewDataLive.value ?: PlayerViewData.getDefaultInstance()

    /**
     * Writes only to storage, and viewDataLive does not change until fetchViewData runs.
     */
    fun storeViewData(viewData: PlayerViewData) {
        viewModelScope.launch {
            viewDataRepository.insertViewData(viewData)
        }
    }

    fun fetchViewData(id: Long = 1L) {
        viewModelScope.launch {
            // postValue delivers later, so viewData can still return the old value right after
            // fetchViewData; a missing record falls back to the default.
            _viewDataLive.postValue(viewDataRepository.getViewDataFromLocalStorage(id) ?: PlayerViewData.getDefaultInstance())
        }
    }
}
