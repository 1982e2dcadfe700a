/*
 * Holds two programme indices for one channel's list: the selected one, which
 * findOnNowProgramToFocus uses, and the one saved at pause, which focusOnSelectedChannelProgram
 * uses. A main-thread handler holds at most one pending move, to the programme after the selected
 * one, posted for the moment the selected one ends. saveSelectedChannelEventIndex must come before
 * findOnNowProgramToFocus, and onDetach clears whatever is pending.
 */
package se.melravel.tvepg.epgUtils

import android.os.Handler
import android.os.Looper
import se.melravel.tvepg.epg.domain.EPGEvent

/**
 * Keeps the guide's chosen programme: what to focus on when the screen comes back, and, while the
 * chosen programme is the one on air, the move to the next one when it ends.
 */
class EpgTabletRefreshUtils {
    interface RefreshContents {
        fun onRefresh(channelIndex: Int, channelEventIndex: Int)
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read by findOnNowProgramToFocus; -1 means nothing selected.
     */
    private var selectedChannelEventIndex = -1
    /**
     * Read by focusOnSelectedChannelProgram; separate from the selected index so a pause keeps its
     * own choice.
     */
    private var lastSelectedChannelEventIndex = -1

    fun saveSelectedChannelEventIndex(index: Int) {
        selectedChannelEventIndex = index
    }

    fun getSelectedChannelEventIndex(): Int = selectedChannelEventIndex

    /** Kept when the screen pauses: the programme to choose again on its return. */
    fun saveLastSelectedChannelIndex(index: Int) {
        lastSelectedChannelEventIndex = index
    }

    /**
     * The programme of the list to choose again: the one saved at pause while it has not ended,
     * else the one on air; -1 when there is neither.
     */
    fun focusOnSelectedChannelProgram(events: MutableList<EPGEvent>): Int {
        // An index of -1 or past the list's end gives null, so the search for the programme on air
        // follows.
        val saved = events.getOrNull(lastSelectedChannelEventIndex)
        if (saved != null && (DateUtils.isScheduleActive(saved.scheduleData) || DateUtils.isScheduleInFuture(saved.scheduleData))) {
            return lastSelectedChannelEventIndex
        }
        // -1 when no programme of the list is on air.
        return events.indexOfFirst { DateUtils.isScheduleActive(it.scheduleData) }
    }

    /**
     * When the chosen programme of the channel is on air, asks for the next one when it ends;
     * a chosen past or future programme stays chosen.
     */
    fun findOnNowProgramToFocus(channelIndex: Int, events: MutableList<EPGEvent>, refreshContents: RefreshContents) {
        // Any earlier pending move is cancelled before the checks, so a past or future choice also
        // cancels it.
        handler.removeCallbacksAndMessages(null)
        // Captured now, so a later saveSelectedChannelEventIndex does not change which programme
        // is asked for.
        val index = selectedChannelEventIndex
        val selected = events.getOrNull(index) ?: return
        // The last programme of the list has no next one, so nothing is posted for it.
        if (!DateUtils.isScheduleActive(selected.scheduleData) || index + 1 >= events.size) return
        // End in seconds against now in milliseconds: an end at 1,000,000 s with now at
        // 999,940,000 ms posts the move 60,000 ms ahead.
        val delay = selected.scheduleData.endTime * 1000 - System.currentTimeMillis()
        handler.postDelayed({ refreshContents.onRefresh(channelIndex, index + 1) }, delay)
    }

    fun onDetach() {
        handler.removeCallbacksAndMessages(null)
    }
}
