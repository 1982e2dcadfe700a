/*
 * Builds a tablet program guide from a horizontal time slot list and an expandable channel list,
 * and sends every touch on an overlay surface through one listener. That listener either hands the
 * touch to the channel adapter's button list or turns it into vertical list scrolling, horizontal
 * scrolling through SynchronizableParentViewHandler, or a click at the touch point.
 * setNumHoursWithTimeSlot creates both adapters and the handler, and the touch listener and the
 * center button work through that handler. Slot widths and row heights come from the
 * ComputedProperties methods, which read measured view sizes, so they give 0 before the first
 * layout pass. On resume, a stored channel ID leads through several delayed steps to scrolling to
 * that channel and clicking the chosen program.
 */
package se.melravel.tvepg.epgTabletViews

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import org.joda.time.LocalDateTime
import se.melravel.tvepg.R
import se.melravel.tvepg.epg.EPGClickListener
import se.melravel.tvepg.epg.EPGData
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.epgTabletViews.adapters.ChannelEventListAdapter
import se.melravel.tvepg.epgTabletViews.adapters.ChannelListAdapter
import se.melravel.tvepg.epgTabletViews.adapters.ExpandedAreaButtonListAdapter
import se.melravel.tvepg.epgTabletViews.adapters.TimeSlotListAdapter
import se.melravel.tvepg.epgTabletViews.handlers.SynchronizableParentViewHandler
import se.melravel.tvepg.epgUtils.EpgTabletRefreshUtils
import se.melravel.tvepg.epgUtils.SharedPref
import se.melravel.tvepg.interfaces.ComputedProperties
import se.melravel.tvepg.interfaces.EPGTablet
import se.melravel.tvepg.model.EPGProvider
import uk.brinerix.multiplayerview.MultiPlayerView

/**
 * EPGTabletViews class wraps a time slot RecyclerView and a channel ExpandableListView.
 */
@SuppressLint("ClickableViewAccessibility")
class EPGTabletViews @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr), EPGTablet, ComputedProperties, ChannelListAdapter.ChannelEventClickListener, View.OnClickListener, ExpandedAreaButtonListAdapter.OnExpandedAreaButtonClickListener {
  companion object {
    const val REFRESH_FREQUENCY: Long = 60000
    const val TAG: String = "EPGTabletViews"
    // MEASUREMENTS
    const val CLICK_DISTANCE_PX_THRESHOLD = 10
    /**
     * A touch counts as a click only when it moves less than 10 px on each axis and lasts under
     * 1000 ms.
     */
    const val CLICK_TIME_MILLISECONDS_THRESHOLD = 1000L
    const val ONSCROLL_ANIMATION_TIME_MILLISECONDS = 200L
    /**
     * Base delay for the resume steps: focusOnLastPlayedChannel waits twice this (2000 ms), and
     * the later steps wait this amount each.
     */
    const val ON_RESUME_EPG_FOCUS_DELAY = 1000L
  }

  /**
   * Consumes every event on the surface by always returning true, so the views underneath get
   * touches only through this routing.
   */
  private val onTouchListener = OnTouchListener { _, event: MotionEvent ->
    val channelListAdapter = (findViewById<ExpandableListView>(R.id.channel_list).expandableListAdapter as? ChannelListAdapter)
    // By operator precedence, the event goes to the adapter when it lies inside a child button
    // list while no drag is running, or whenever the button list is already scrolling.
    if(channelListAdapter != null && channelListAdapter.isInterceptingChildViewButtonList(event.rawX, event.rawY) && !isScrolling || (findViewById<ExpandableListView>(R.id.channel_list).expandableListAdapter as ChannelListAdapter).isButtonListScrolling) {
      (findViewById<ExpandableListView>(R.id.channel_list).expandableListAdapter as? ChannelListAdapter)?.handleChildViewEvent(event)
    } else {
      when (event.action) {
        // Scrolls by the step since the last event, not from the touch-down point. A finger moving
        // up from y=500 to y=470 gives my - curY = 30, so the list scrolls by 30 px. Vertical
        // scrolling is skipped while the handler reports it is syncing.
        MotionEvent.ACTION_MOVE -> {
          curX = event.x
          curY = event.y
          isScrolling = true
          synchronizableParentViewHandler?.let {
            if (!it.isSyncing) {
              findViewById<ExpandableListView>(R.id.channel_list)?.scrollListBy((my - curY).toInt())
            }
            it.scrollSynchronizableViewHorizontally(true, event.rawX, event.rawY, true, (mx - curX).toInt())
          }
          // Stores the last position so the next MOVE again measures only its own step.
          mx = curX
          my = curY
        }
        // The start position and time are saved twice: mx/my drive the scroll steps, and the other
        // fields are the origin for the click test on ACTION_UP.
        MotionEvent.ACTION_DOWN -> {
          mx = event.x
          my = event.y
          distanceOnMoveStateX = event.x
          distanceOnMoveStateY = event.y
          timeOnMoveState = System.currentTimeMillis()
        }
        MotionEvent.ACTION_UP -> {
          // Reuses the start fields to hold the displacement and duration. For example, down at
          // (100,200) and up at (104,195) after 300 ms gives dx 4 and dy -5, both under 10, and
          // 300 ms under 1000, so it counts as a click at the raw screen position.
          distanceOnMoveStateX = event.x - distanceOnMoveStateX
          distanceOnMoveStateY = event.y - distanceOnMoveStateY
          timeOnMoveState = System.currentTimeMillis() - timeOnMoveState
          isScrolling = false
          if (abs(distanceOnMoveStateX) < CLICK_DISTANCE_PX_THRESHOLD && abs(distanceOnMoveStateY) < CLICK_DISTANCE_PX_THRESHOLD && timeOnMoveState < CLICK_TIME_MILLISECONDS_THRESHOLD) {
            synchronizableParentViewHandler?.clickViewByCoordinates(event.rawX, event.rawY)
          } else {
            // When the gesture is not a click, the last step is applied as a final scroll, the
            // same way as in MOVE, but mx/my are not updated.
            curX = event.x
            curY = event.y
            synchronizableParentViewHandler?.let {
              if (!it.isSyncing) {
                findViewById<ExpandableListView>(R.id.channel_list)?.scrollListBy((my - curY).toInt())
              }
              it.scrollSynchronizableViewHorizontally(true, event.rawX, event.rawY, true, (mx - curX).toInt())
            }
          }
        }
      }
    }
    true
  }

  /**
   * Root inflated from R.layout.epg_tablet in init; the geometry getters return 0 while it is
   * null.
   */
  private var view: View? = null
  private var epgData: EPGData
  private var epgClickListener: EPGClickListener? = null
  private var synchronizableParentViewHandler: SynchronizableParentViewHandler? = null
  private var channelListAdapter: ChannelListAdapter? = null
  /**
   * Last touch position, used to turn absolute MOVE coordinates into scroll steps.
   */
  private var mx = 0f
  private var my = 0f
  private var curX = 0f
  private var curY = 0f
  /**
   * Holds the touch-down time after ACTION_DOWN and the gesture duration after ACTION_UP.
   */
  private var timeOnMoveState: Long = 0
  private var distanceOnMoveStateX = 0f
  private var distanceOnMoveStateY = 0f
  private var isScrolling = false
  private lateinit var epgTabletRefreshUtils: EpgTabletRefreshUtils

  /**
   * Filled lazily on first read with the start of today, so getCurrentTimeOfDay always has a
   * reference point.
   */
  private var currentDateTime: LocalDateTime? = null
    get() {
      if (field == null) {
        val dateNow: LocalDateTime = LocalDateTime.now()
        setCurrentDateTime(dateNow)
      }
      return field
    }

  fun setCurrentDateTime(currentDateTime: LocalDateTime) {
    // Cuts the time back to midnight plus 1 ms. At 14:30:00.000, getCurrentTimeOfDay therefore
    // gives 52,200,000 - 1 = 52,199,999 ms.
    this.currentDateTime = currentDateTime.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(1)
  }

  private var numHours = 0f
  private var timeSlotDuration = 0f
  private var numChannels = 0

  /**
   * Limits the row count used for height math to 2 when the current_dimens resource equals
   * six_hundred_dp, and uses numChannels otherwise. For example, 5 channels on that screen size
   * give 2.
   */
  private val numChannelsInternal: Int
    get() = min(numChannels, if (resources.getDimension(R.dimen.current_dimens) == resources.getDimension(R.dimen.six_hundred_dp)) 2 else numChannels)

  /**
   * Number of slots that fit across the list: 6 hours with 1.5-hour slots gives 4, and the init
   * defaults of 5 and 5 give 1.
   */
  private val numberOfVisibleSlots: Int
    get() = (numHours / timeSlotDuration).roundToInt()

  /**
   * Uses an EPGProvider as default data and calls setNumHoursWithTimeSlot(5f, 5f, 5), so the
   * adapters and touch routing exist before any caller configures the view. The label width uses
   * only dimension resources, so it is valid before layout.
   */
  init {
    view = inflate(context, R.layout.epg_tablet, null)
    epgData = EPGProvider()

    val centerButton: FloatingActionButton? = view?.findViewById(R.id.center_epg_button)
    centerButton?.setOnClickListener(this)

    val labelLayout = view?.findViewById<LinearLayout>(R.id.label_layout)
    labelLayout?.layoutParams?.width = timeSlotFirstElementStartPadding
    setNumHoursWithTimeSlot(5f, 5f, 5)
    addView(view)
    epgTabletRefreshUtils = EpgTabletRefreshUtils()
  }

  override fun setEPGClickListener(epgClickListener: EPGClickListener) {
    this.epgClickListener = epgClickListener
  }

  /**
   * Only replaces the field. The adapters receive epgData when setNumHoursWithTimeSlot creates
   * them, so that method must run afterwards for them to get the new object.
   */
  override fun setEPGData(epgData: EPGData) {
    this.epgData = epgData
  }

  @Suppress("DEPRECATION")
  override fun setNumHoursWithTimeSlot(numHours: Float, timeSlotDuration: Float, numChannels: Int) {
    this.numHours = numHours
    this.timeSlotDuration = timeSlotDuration
    this.numChannels = numChannels
    // Settings are still stored without a view, but no lists are built.
    if (view == null) return

    // Create the Time Slot RecyclerView.
    val timeSlotListRecyclerView = view?.findViewById<RecyclerView>(R.id.time_slot_list)
    // Horizontal layout manager for the time slot row; item widths come from getTimeSlotItemWidth
    // through this class as ComputedProperties.
    val timeSlotListLayoutManager = view?.context?.let { LockableScrollLinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false) }
    timeSlotListRecyclerView?.layoutManager = timeSlotListLayoutManager
    timeSlotListRecyclerView?.adapter = TimeSlotListAdapter(epgData, this)

    val labelLayout = view?.findViewById<LinearLayout>(R.id.label_layout)
    // The label is shown only when the time slot adapter has at least one item.
    labelLayout?.visibility = if (view?.findViewById<RecyclerView>(R.id.time_slot_list)?.adapter != null) {
      if (view?.findViewById<RecyclerView>(R.id.time_slot_list)?.adapter?.itemCount!! > 0) {
        View.VISIBLE
      } else {
        View.INVISIBLE
      }
    } else {
      View.INVISIBLE
    }

    // Create the EPG Channel ListView.
    synchronizableParentViewHandler = SynchronizableParentViewHandler(timeSlotCurrentTimeOffsetCentered, R.id.time_slot_list, R.id.channel_event_list)
    synchronizableParentViewHandler?.let {
      view?.findViewById<RecyclerView>(R.id.time_slot_list)?.rootView?.let { it1 ->
        it.addParentView(it1, view?.findViewById<RecyclerView>(R.id.time_slot_list)?.id!!, true)
      }
      view?.findViewById<RecyclerView>(R.id.time_slot_list)?.rootView?.let { it1 ->
        it.resyncRecyclerViewHorizontally(it1, false) }
    }

    val channelListExpandableListView: ExpandableListView? = view?.findViewById(R.id.channel_list)
    // This view serves as the data host and as several listeners for the adapter. The handler
    // reference is the one assigned just above.
    channelListExpandableListView?.setAdapter(ChannelListAdapter(epgData, this, synchronizableParentViewHandler!!, this, this))

    // Used for capturing click events in the time slot and EPG channel list views.
    view?.findViewById<RelativeLayout>(R.id.event_listener_surface)?.setOnTouchListener(onTouchListener);
  }

  /**
   * Runs over every group: the clicked group is expanded, collapsed or left as is according to the
   * action, and each other expanded group is collapsed, so afterwards at most the clicked group
   * stays open. It then saves the event index, scrolls the channel to the top, notifies the
   * listener and looks for a program to focus.
   */
  override fun onChannelEventClick(childViewAction: ChannelListAdapter.ChildViewAction, channelIndex: Int, channelEventIndex: Int, epgEvent: EPGEvent) {
    val groupCount = findViewById<ExpandableListView>(R.id.channel_list).expandableListAdapter.groupCount
    for (i in 0 until groupCount) {
      if (channelIndex == i) {
        when (childViewAction) {
          // The time slot adapter is updated with false before expanding and with true before
          // collapsing.
          ChannelListAdapter.ChildViewAction.EXPAND -> {
            (findViewById<RecyclerView>(R.id.time_slot_list)?.adapter as? TimeSlotListAdapter)?.updateCurrentTimeSlot(false)
            (findViewById<ExpandableListView>(R.id.channel_list)?.expandableListAdapter as? ChannelListAdapter)?.currentChildView
            findViewById<ExpandableListView>(R.id.channel_list).expandGroup(channelIndex)
          }
          ChannelListAdapter.ChildViewAction.COLLAPSE -> {
            (findViewById<RecyclerView>(R.id.time_slot_list)?.adapter as? TimeSlotListAdapter)?.updateCurrentTimeSlot(true)
            (findViewById<ExpandableListView>(R.id.channel_list)?.expandableListAdapter as? ChannelListAdapter)?.currentChildView
            findViewById<ExpandableListView>(R.id.channel_list).collapseGroup(channelIndex)
          }
          ChannelListAdapter.ChildViewAction.UPDATE -> {
            (findViewById<ExpandableListView>(R.id.channel_list)?.expandableListAdapter as? ChannelListAdapter)?.currentChildView
          }
          else -> {
          }
        }
      } else {
        if (findViewById<ExpandableListView>(R.id.channel_list).isGroupExpanded(i)) {
          findViewById<ExpandableListView>(R.id.channel_list).collapseGroup(i)
        }
      }
    }

    epgTabletRefreshUtils.saveSelectedChannelEventIndex(channelEventIndex)

    channelListAdapter = findViewById<ExpandableListView>(R.id.channel_list).expandableListAdapter as? ChannelListAdapter
    //To focus perfectly on the selected Channel
    findViewById<ExpandableListView>(R.id.channel_list).smoothScrollToPositionFromTop(channelIndex, 0, 200)
    // The 200 ms delay matches the 200 ms scroll above, so the listener fires after the channel
    // reaches the top. The last argument is true only for COLLAPSE.
    findViewById<ExpandableListView>(R.id.channel_list).postDelayed({
      epgClickListener?.onEventClicked(channelIndex, channelEventIndex, epgEvent, ChannelListAdapter.ChildViewAction.COLLAPSE == childViewAction)
    }, 200)

    findNextProgramToFocusOn(channelIndex)
  }

  /**
   * Scrolls to the channel and then, 2000 ms later, searches the visible rows for the one whose
   * schedule_pos_tag equals channelIndex. Only rows on screen are children, so the scroll must
   * have brought the channel into view. The loop's last index (== childCount) gets null from
   * getChildAt and is skipped by the safe calls.
   */
  private fun focusOnLastPlayedChannel(channelIndex: Int) {
    findViewById<ExpandableListView>(R.id.channel_list).smoothScrollToPositionFromTop(channelIndex, 0, 200)
    Handler(Looper.getMainLooper()).postDelayed({
      var channelIndexView: View? = null
      val numberOfChannels = findViewById<ExpandableListView>(R.id.channel_list).childCount
      for (i in 0..numberOfChannels) {
        val view = findViewById<ExpandableListView>(R.id.channel_list).getChildAt(i)
        view?.getTag(R.string.schedule_pos_tag)?.let { tag ->
          (tag as? Int)?.let { scheduleInt ->
            if (scheduleInt == channelIndex) {
              channelIndexView = findViewById<ExpandableListView>(R.id.channel_list)?.getChildAt(i)
            }
          }
        }
      }

      val channelEventListView = channelIndexView?.findViewById<RecyclerView>(R.id.channel_event_list)
      val modelList: MutableList<EPGEvent> = (channelEventListView?.adapter as? ChannelEventListAdapter)?.channelEventList ?: mutableListOf()

      // A negative index means the helper chose no program, and nothing is clicked.
      val eventIndex = epgTabletRefreshUtils.focusOnSelectedChannelProgram(modelList)
      if (eventIndex >=0)
        if (channelEventListView != null) {
          refreshLastPlayedChannel(eventIndex, channelEventListView)
        }
    }, ON_RESUME_EPG_FOCUS_DELAY*2)

  }

  /**
   * After 1000 ms, finds the time slot that contains the current time; the last match wins because
   * each match overwrites the index. It scrolls by the pixel gap from the first fully visible
   * slot, then clicks the event item. With 300 px slots, current slot 6 and first visible slot 2,
   * dx = 1800 - 600 = 1200. Only positive gaps are scrolled, so the view never moves backwards
   * here.
   */
  private fun refreshLastPlayedChannel(channelEventIndex: Int, rcView: RecyclerView) {
    Handler(Looper.getMainLooper()).postDelayed({
      val current: Long = currentTimeOfDay
      var indexTimeSlot: Int = -1
      epgData.timeSlotList.forEachIndexed { index, timeSlot ->
        if (timeSlot.isInsideTimeInterval(current)) {
          indexTimeSlot = index
        }
      }
      var dxToScroll: Int = -1
      (findViewById<RecyclerView>(R.id.time_slot_list)?.layoutManager as? LinearLayoutManager)?.let {
       dxToScroll = getTimeSlotOffsetByIndex(indexTimeSlot) - getTimeSlotOffsetByIndex(it.findFirstCompletelyVisibleItemPosition())
      }

      Log.d(TAG, "refreshLastPlayedChannel: channelEventIndex : $channelEventIndex")
      Log.d(TAG, "refreshLastPlayedChannel: Program index : $indexTimeSlot dxToScroll : $dxToScroll")

      synchronizableParentViewHandler?.let {
        if (dxToScroll > 0) {
          it.scrollSynchronizableViewHorizontally(true, 0f, 0f, true, dxToScroll)
        }
      }
      rcView.findViewHolderForAdapterPosition(channelEventIndex)?.itemView?.performClick()
    }, ON_RESUME_EPG_FOCUS_DELAY)
  }

  /**
   * A null channel index does nothing. The scroll is posted to the list, and refreshItem is called
   * after 1000 ms, which then waits another 1000 ms before clicking.
   */
  private fun refreshData(channelIndex: Int?, channelEventIndex: Int, rcView: RecyclerView) {
    channelIndex?.let {
      findViewById<ExpandableListView>(R.id.channel_list).post {
        findViewById<ExpandableListView>(R.id.channel_list).smoothScrollToPositionFromTop(it, 0)
      }
      Handler().postDelayed({
        refreshItem(channelEventIndex, rcView)
      }, ON_RESUME_EPG_FOCUS_DELAY)
    }
  }

  /**
   * Uses the same visible-row lookup as focusOnLastPlayedChannel, without a delay, and passes the
   * channel's events to the refresh helper. The helper's callback starts refreshData. When the
   * channel row is not on screen, nothing happens.
   */
  private fun findNextProgramToFocusOn(
      channelIndex: Int
  ) {
    var channelIndexView : View? = null
    val numberOfChannels = findViewById<ExpandableListView>(R.id.channel_list).childCount

    for (i in 0..numberOfChannels) {
      val view = findViewById<ExpandableListView>(R.id.channel_list).getChildAt(i)
      view?.getTag(R.string.schedule_pos_tag)?.let { tag ->
        (tag as? Int)?.let { scheduleInt ->
          if (scheduleInt == channelIndex) {
            channelIndexView = findViewById<ExpandableListView>(R.id.channel_list)?.getChildAt(i)
          }
        }
      }
    }

    val channelEventListView = channelIndexView?.findViewById<RecyclerView>(R.id.channel_event_list)
    val modelList: MutableList<EPGEvent> = (channelEventListView?.adapter as? ChannelEventListAdapter)?.channelEventList ?: mutableListOf()

    if (channelEventListView != null)
      epgTabletRefreshUtils.findOnNowProgramToFocus(channelIndex, modelList, object : EpgTabletRefreshUtils.RefreshContents {
        override fun onRefresh(channelIndex: Int, channelEventIndex: Int) {
          refreshData(channelIndex, channelEventIndex, channelEventListView)
        }
      })

  }

  /**
   * Same slot lookup, forward-only scroll and click as refreshLastPlayedChannel, without logging.
   */
  private fun refreshItem(channelEventIndex: Int, rcView: RecyclerView) {
    Handler().postDelayed({
      val current: Long = currentTimeOfDay
      var indexTimeSlot: Int = -1
      epgData.timeSlotList.forEachIndexed { index, timeSlot ->
        if (timeSlot.isInsideTimeInterval(current)) {
          indexTimeSlot = index
        }
      }
      var dxToScroll: Int = -1
      (findViewById<RecyclerView>(R.id.time_slot_list)?.layoutManager as? LinearLayoutManager)?.let {
        dxToScroll = getTimeSlotOffsetByIndex(indexTimeSlot) - getTimeSlotOffsetByIndex(it.findFirstCompletelyVisibleItemPosition())
      }
      synchronizableParentViewHandler?.let {
        if (dxToScroll > 0) {
          it.scrollSynchronizableViewHorizontally(true, 0f, 0f, true, dxToScroll)
        }
      }
      rcView.findViewHolderForAdapterPosition(channelEventIndex)?.itemView?.performClick()
    }, ON_RESUME_EPG_FOCUS_DELAY)
  }

  /**
   * The center button moves the handler back to the current-time centered offset and resyncs the
   * time slot list.
   */
  override fun onClick(v: View?) {
    when(v?.id) {
      R.id.center_epg_button -> {
        synchronizableParentViewHandler?.setCurrentHorizontalOffset(timeSlotCurrentTimeOffsetCentered)
        synchronizableParentViewHandler?.resyncRecyclerViewHorizontally(findViewById<RecyclerView>(R.id.time_slot_list).rootView, true)
      }
    }
  }

  /**
   * Maps each expanded-area button to one listener call. For favorites, the channel ID string is
   * parsed with toLong, which throws for text that is not a number.
   */
  override fun onExpandedAreaButtonClick(buttonType: ExpandedAreaButtonListAdapter.ButtonType, epgEvent: EPGEvent) {
    when(buttonType) {
      ExpandedAreaButtonListAdapter.ButtonType.PLAY -> {
        epgClickListener?.onPlayClicked()
      }
      ExpandedAreaButtonListAdapter.ButtonType.FAVORITES -> {
        epgClickListener?.onFavoritesClicked(epgEvent.epgChannel.channelID.toLong())
      }
      ExpandedAreaButtonListAdapter.ButtonType.REMINDERS -> {
        epgClickListener?.onRemindersClicked()
      }
      else -> {

      }
    }
  }

  /**
   * ComputedProperties delegate methods.
   */
  override fun getTimeSlotItemWidth(): Int {
    // Width divided by the visible slot count, rounded: 1500 px across 5 slots gives 300 px.
    return view?.let {
      ((timeSlotListWidth)/numberOfVisibleSlots.toFloat()).roundToInt()
    } ?: 0
  }

  override fun getTimeSlotFirstElementStartPadding(): Int {
    // Slots start after the channel column plus the left event margin, and this needs no
    // measurement, so init can use it.
    return channelRowWidth+resources.getDimensionPixelSize(R.dimen.channel_event_left_margin)
  }

  override fun getTimeSlotListWidth(): Int {
    // Measured width of the time slot list, which is 0 until the list has been measured.
    return view!!.findViewById<RecyclerView>(R.id.time_slot_list)?.measuredWidth!!
  }

  override fun getTimeSlotItemDuration(): Long {
    // Converts hours to milliseconds: 0.5 h gives 1,800,000 ms.
    return (timeSlotDuration*60f*60f*1000f).toLong()
  }

  override fun getTimeSlotOffsetByIndex(index: Int): Int {
    // Offsets grow linearly: index 4 with 300 px slots gives 1200.
    return timeSlotItemWidth*index
  }

  override fun getTimeSlotCurrentTimeOffset(): Int {
    // Pixel offset of the slot that epgData reports for the current time.
    return getTimeSlotOffsetByIndex(epgData.getTimeSlotIndex(currentTimeOfDay))
  }

  override fun getTimeSlotCurrentTimeOffsetCentered(): Int {
    // Subtracts half the list width to center the current slot: offset 1200 in a 1500 px list
    // gives 450.
    return timeSlotCurrentTimeOffset-((timeSlotListWidth.toFloat())/2 ).roundToInt()
  }

  override fun getChannelRowHeight(): Int {
    // Shares the measured list height among the rows after their top margins: 1000 px, 2 rows and
    // 20 px margins give (1000 - 40) / 2 = 480.
    return view?.let {
      ((it.findViewById<ExpandableListView>(R.id.channel_list)?.measuredHeight!! - (numChannelsInternal * resources.getDimensionPixelSize(R.dimen.channel_row_top_margin))).toFloat()/numChannelsInternal).roundToInt()
    } ?: 0
  }

  override fun getChannelRowWidth(): Int {
    return resources.getDimensionPixelSize(R.dimen.channel_item_width)+resources.getDimensionPixelSize(R.dimen.channel_item_right_margin)
  }

  override fun getChannelEventMargins(): Int {
    return resources.getDimensionPixelSize(R.dimen.channel_event_left_margin)+resources.getDimensionPixelSize(R.dimen.channel_event_right_margin)
  }

  override fun getAvailableChannelListHeight(): Int {
    // Header height plus, for each group, its top margin and one row height.
    var height: Int = 0
    view?.let {
      height += (resources.getDimensionPixelSize(R.dimen.time_slot_item_height)+(it.findViewById<ExpandableListView>(R.id.channel_list).expandableListAdapter.groupCount * resources.getDimensionPixelSize(R.dimen.channel_row_top_margin)))
      height += (it.findViewById<ExpandableListView>(R.id.channel_list).expandableListAdapter.groupCount * channelRowHeight)
    }
    return height
  }

  override fun getCurrentTimeOfDay(): Long {
    // Milliseconds since the stored start of day; reading currentDateTime through its getter fills
    // it first.
    return Calendar.getInstance().timeInMillis - currentDateTime!!.toDateTime().millis
  }

  fun getPlayerView(): MultiPlayerView? {
    // Player of the adapter's current child view, or null when the list has no ChannelListAdapter.
    return (findViewById<ExpandableListView>(R.id.channel_list).expandableListAdapter as? ChannelListAdapter)?.currentChildViewPlayer
  }

  /**
   * Passes the favorite state to the channel adapter; returns null when the list has no
   * ChannelListAdapter.
   */
  fun onFavoritesUpdate(assetId: Long, isFavourite: Boolean): Unit? {
    return (findViewById<ExpandableListView>(R.id.channel_list)?.expandableListAdapter as? ChannelListAdapter)?.updateCurrentChannelFavorites(isFavourite)
  }

  fun onPause() {
    // Stores the saved event index through the helper's last-selected-channel slot.
    epgTabletRefreshUtils.saveLastSelectedChannelIndex(epgTabletRefreshUtils.getSelectedChannelEventIndex())
  }

  fun onResume() {
    Log.d(TAG, "onResume: retrieving data ")
    selectLastPlayedChannel()
  }

  /**
   * Forwards detach to the refresh helper and to both adapters.
   */
  fun onDetach() {
    epgTabletRefreshUtils.onDetach()
    (findViewById<RecyclerView>(R.id.time_slot_list)?.adapter as? TimeSlotListAdapter)?.onDetach()
    (findViewById<ExpandableListView>(R.id.channel_list)?.expandableListAdapter as? ChannelListAdapter)?.onDetach()
  }

  /**
   * Reads the channel ID at once and searches the adapter's channel list 1000 ms later, comparing
   * IDs as strings. The channelListAdapter field is set only in onChannelEventClick, so until a
   * program has been clicked, nothing is focused. The stored ID is cleared whether or not a match
   * is found. On a match the click comes about 4000 ms after resume (1000 + 2000 + 1000 ms).
   */
  private fun selectLastPlayedChannel() {
    val channelIDToFocusOn:  Long? = SharedPref.getInstance(context).lastChannelIDFromFullScreenPlayer
    Handler(Looper.getMainLooper()).postDelayed({
      channelIDToFocusOn?.let { channelIDToFocus ->
        val channelListToFocusOn = channelListAdapter?.channelList
        val channelProgramIndexToFocusOn = channelListToFocusOn?.indexOfFirst { channelEvent ->
          channelEvent.channelID == channelIDToFocus.toString()
        }
        Log.d(TAG, "onResume: channel program index is $channelProgramIndexToFocusOn")

        if (channelProgramIndexToFocusOn != null) {
          if (channelProgramIndexToFocusOn >= 0) {
            focusOnLastPlayedChannel(channelProgramIndexToFocusOn)
          }
        }
        SharedPref.getInstance(context).lastChannelIDFromFullScreenPlayer = null
      }
    }, ON_RESUME_EPG_FOCUS_DELAY)
  }

}
