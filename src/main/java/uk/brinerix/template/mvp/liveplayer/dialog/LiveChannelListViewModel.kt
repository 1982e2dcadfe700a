/*
 * Holds what the channel list dialog reads: the playing channel and the on-now data as LiveData,
 * written only through setContent and setData, and the click listener as a plain reference that
 * lives as long as the view model. Both setters use setValue, which LiveData allows only on the
 * main thread. The dialog reads the current values once, when it builds its view.
 */
package uk.brinerix.template.mvp.liveplayer.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener

/**
 * What the channel list dialog shows, set by the player that opens it: the playing channel, the
 * channels on now, and who is told of the chosen one.
 */
class LiveChannelListViewModel : ViewModel() {
    private val currentContent = MutableLiveData<Contents?>()
    private val onNowData = MutableLiveData<EpgResponse.Data?>()

    val content: LiveData<Contents?> get() = currentContent
    val data: LiveData<EpgResponse.Data?> get() = onNowData
    private var listener: OnItemClickedListener? = null
    val onItemClickedListener: OnItemClickedListener? get() = listener

    fun setContent(content: Contents?) {
        currentContent.value = content
    }

    fun setData(data: EpgResponse.Data?) {
        onNowData.value = data
    }

    fun setOnItemClickedListener(listener: OnItemClickedListener?) {
        this.listener = listener
    }
}
