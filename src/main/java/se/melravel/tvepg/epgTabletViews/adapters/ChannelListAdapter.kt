/*
 * Feeds an expandable list with one row per channel, each holding a horizontal list of its
 * programmes, and one child view for the opened area. A tap on a programme goes to onEventClick,
 * which works out the action, updates the selected channel and programme, binds the area, rebinds
 * the rows and then tells the ChannelEventClickListener. Each bound row asks the shared
 * SynchronizableParentViewHandler to bring its programme list to the guide's horizontal offset.
 * Touches on the guide's surface reach the area's buttons through
 * isInterceptingChildViewButtonList and handleChildViewEvent.
 */
package se.melravel.tvepg.epgTabletViews.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import se.melravel.tvepg.R
import se.melravel.tvepg.app.EPGManager
import se.melravel.tvepg.epg.EPGData
import se.melravel.tvepg.epg.domain.EPGChannel
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.epgTabletViews.LockableScrollLinearLayoutManager
import se.melravel.tvepg.epgTabletViews.handlers.SynchronizableParentViewHandler
import se.melravel.tvepg.epgUtils.DateUtils
import se.melravel.tvepg.interfaces.ComputedProperties
import se.melravel.tvepg.model.Layout
import uk.brinerix.multiplayerview.MultiPlayerView

/**
 * The guide's channel rows. Choosing a programme opens its row (one row at most) to an area with
 * the programme's info, a preview and buttons, when the layout shows the info there; choosing it
 * again closes the row. The open area is one view kept for the adapter's life, so its player
 * survives row changes.
 */
class ChannelListAdapter(
    private val epgData: EPGData,
    private val computedProperties: ComputedProperties,
    private val synchronizableParentViewHandler: SynchronizableParentViewHandler,
    private val channelEventClickListener: ChannelEventClickListener,
    onExpandedAreaButtonClickListener: ExpandedAreaButtonListAdapter.OnExpandedAreaButtonClickListener,
) : BaseExpandableListAdapter() {

    /**
     * Called at the end of onEventClick, after the selection and the rows have been updated, so
     * the listener already sees the new state.
     */
    interface ChannelEventClickListener {
        fun onChannelEventClick(childViewAction: ChildViewAction, channelIndex: Int, channelEventIndex: Int, epgEvent: EPGEvent)
    }

    /**
     * EXPAND when the tapped programme is in another row than the selected one, or nothing is
     * selected; COLLAPSE when the selected programme is tapped again; UPDATE for another programme
     * in the same row.
     */
    enum class ChildViewAction { EXPAND, COLLAPSE, UPDATE }

    /**
     * One button adapter serves the single open area, so setEvent on it replaces the buttons of
     * the programme shown before.
     */
    private val buttonListAdapter = ExpandedAreaButtonListAdapter(onExpandedAreaButtonClickListener)
    /**
     * Both indices are -1 when nothing is selected; onEventClick sets or clears them together.
     */
    private var selectedChannelIndex = -1
    private var selectedEventIndex = -1

    val channelList: List<EPGChannel>
        get() = epgData.channelList

    /** The open area, once a programme has been chosen. */
    var currentChildView: View? = null
        private set

    /** The open area's player, in the layouts that preview the programme's video there. */
    val currentChildViewPlayer: MultiPlayerView?
        get() = currentChildView?.findViewById<MultiPlayerView>(R.id.epg_expanded_player)
            ?.takeIf { EPGManager.getLayout().expandPreviewType == Layout.ExpandPreview.VIDEO }

    /** True from a touch that began on the open area's buttons until it ends. */
    var isButtonListScrolling = false
        private set

    override fun getGroupCount(): Int = channelList.size

    /**
     * The same count is returned for every channel; ExpandableListView only draws children of
     * expanded groups, so the count matters only for the open row.
     */
    override fun getChildrenCount(groupPosition: Int): Int = if (EPGManager.isInfoInExpandedRow()) 1 else 0

    override fun getGroup(groupPosition: Int): EPGChannel = channelList[groupPosition]

    /**
     * Uses the selected programme index against this channel's events; with nothing selected the
     * index is -1 and the result is null, so getChildView leaves the area unbound.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): EPGEvent? = epgData.getEvents(groupPosition).getOrNull(selectedEventIndex)

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val row = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.epg_channel_row, parent, false)
        val resources = parent.resources
        // The computed height is raised to the minimum row height, and the top margin is added on
        // top: with 60 px computed, an 80 px minimum and a 4 px margin, the row is 84 px.
        val height = computedProperties.channelRowHeight.coerceAtLeast(resources.getDimensionPixelSize(R.dimen.tvepg_min_channel_row_height))
        row.layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height + resources.getDimensionPixelSize(R.dimen.channel_row_top_margin))
        row.setTag(R.string.schedule_pos_tag, groupPosition)
        val channel = channelList[groupPosition]
        row.findViewById<TextView>(R.id.epg_channel_name).text = channel.content.name
        loadImage(row.findViewById(R.id.epg_channel_logo), channel.content.image?.url)
        row.findViewById<View>(R.id.epg_channel_logo_container).setOnClickListener { EPGManager.onChannelClicked(channel.content) }
        val events = row.findViewById<RecyclerView>(R.id.channel_event_list)
        // A recycled row keeps the layout manager it got on first bind; only a new row gets one.
        if (events.layoutManager == null) events.layoutManager = LockableScrollLinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        // Each bind gives the row a fresh adapter over a copy of the channel's events; only the
        // selected channel passes its selected programme, so every other row shows none.
        events.adapter = ChannelEventListAdapter(
            epgData.getEvents(groupPosition).toMutableList(), computedProperties,
            if (groupPosition == selectedChannelIndex) selectedEventIndex else -1,
        ) { onEventClick(groupPosition, it) }
        // A recycled row may have been scrolled to another offset while showing another channel,
        // so its list is put back on the current offset at once, without animation.
        synchronizableParentViewHandler.resyncRecyclerViewHorizontally(row, false)
        return row
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored: the area is inflated once, then the same view is returned for
        // whichever row is open, so its player and buttons survive.
        val child = currentChildView ?: LayoutInflater.from(parent.context).inflate(R.layout.epg_expanded_area, parent, false).also {
            it.findViewById<RecyclerView>(R.id.epg_expanded_buttons).apply {
                layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = buttonListAdapter
            }
            it.findViewById<View>(R.id.epg_expanded_image).setOnClickListener { EPGManager.onPreviewImageClicked() }
            currentChildView = it
        }
        // Binding is skipped when getChild finds no selected programme, leaving the area as last
        // bound.
        getChild(groupPosition, childPosition)?.let { bindChild(child, it) }
        return child
    }

    private fun bindChild(child: View, event: EPGEvent) {
        val schedule = event.scheduleData
        child.findViewById<TextView>(R.id.epg_expanded_title).text = schedule.name
        child.findViewById<TextView>(R.id.epg_expanded_time).text = DateUtils.formatStartEnd(schedule)
        child.findViewById<TextView>(R.id.epg_expanded_description).text = schedule.description
        // Falls back to the channel's logo when the programme has no picture.
        loadImage(child.findViewById(R.id.epg_expanded_image), schedule.image?.url ?: event.epgChannel.content.image?.url)
        // The favourite state comes from the programme's channel id, not from the programme.
        buttonListAdapter.setEvent(event, EPGManager.isFavourite(event.epgChannel.content.id))
    }

    private fun onEventClick(channelIndex: Int, eventIndex: Int) {
        // A stale or out-of-range index returns quietly, with no state change and no callback.
        val event = epgData.getEvents(channelIndex).getOrNull(eventIndex) ?: return
        val action = when {
            channelIndex != selectedChannelIndex -> ChildViewAction.EXPAND
            eventIndex == selectedEventIndex -> ChildViewAction.COLLAPSE
            else -> ChildViewAction.UPDATE
        }
        // Tracing taps: with channel 2, programme 5 open, tapping 2/5 gives COLLAPSE and both
        // indices become -1; tapping 2/7 gives UPDATE; tapping 4/1 gives EXPAND with indices 4 and
        // 1.
        selectedChannelIndex = if (action == ChildViewAction.COLLAPSE) -1 else channelIndex
        selectedEventIndex = if (action == ChildViewAction.COLLAPSE) -1 else eventIndex
        // The area is bound before the rows are rebound so it already shows the new programme; on
        // COLLAPSE it keeps the old content.
        currentChildView?.let { if (action != ChildViewAction.COLLAPSE) bindChild(it, event) }
        // Rebinding the rows moves the selected mark: the old row gets -1 and the new row gets the
        // selected programme.
        notifyDataSetChanged()
        channelEventClickListener.onChannelEventClick(action, channelIndex, eventIndex, event)
    }

    /** True when the screen point is on the open area's buttons. */
    fun isInterceptingChildViewButtonList(rawX: Float, rawY: Float): Boolean {
        // False when there is no area yet or its buttons are not shown.
        val buttons = buttonList() ?: return false
        val location = IntArray(2)
        buttons.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + buttons.width, location[1] + buttons.height).contains(rawX.toInt(), rawY.toInt())
    }

    /** Hands a touch of the guide's surface to the open area's buttons, in their own coordinates. */
    fun handleChildViewEvent(event: MotionEvent) {
        val buttons = buttonList() ?: return
        val location = IntArray(2)
        buttons.getLocationOnScreen(location)
        // Stays true through DOWN and MOVE and turns false on UP, CANCEL or any other action, so a
        // gesture's last event clears it.
        isButtonListScrolling = event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE
        // A copy is dispatched so the caller's event keeps its coordinates; the copy is recycled
        // once the buttons have handled it.
        val local = MotionEvent.obtain(event)
        // Screen coordinates less the buttons' screen position: a touch at (500, 300) with the
        // buttons at (400, 250) arrives at (100, 50).
        local.setLocation(event.rawX - location[0], event.rawY - location[1])
        buttons.dispatchTouchEvent(local)
        local.recycle()
    }

    fun updateCurrentChannelFavorites(isFavourite: Boolean) {
        // The button adapter's setter rebinds the buttons, so the favourites label changes at
        // once.
        buttonListAdapter.isFavourite = isFavourite
    }

    /** Refreshes the open area's buttons, after a reminder was set or removed. */
    fun updateCurrentButtons() {
        buttonListAdapter.notifyDataSetChanged()
    }

    fun onDetach() {
        // Cancels a picture load still pending for the area, so it does not land after the guide
        // has gone.
        currentChildView?.findViewById<ImageView>(R.id.epg_expanded_image)?.let { Picasso.get().cancelRequest(it) }
        isButtonListScrolling = false
    }

    /**
     * isShown needs the list and all its ancestors visible and attached, so a closed or hidden
     * area yields null.
     */
    private fun buttonList(): RecyclerView? = currentChildView?.findViewById<RecyclerView>(R.id.epg_expanded_buttons)?.takeIf { it.isShown }

    private fun loadImage(imageView: ImageView, url: String?) {
        // A null or empty address shows the placeholder at once; otherwise the placeholder shows
        // until the picture loads.
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.placeholder_featured)
        } else {
            Picasso.get().load(url).placeholder(R.drawable.placeholder_featured).into(imageView)
        }
    }
}
