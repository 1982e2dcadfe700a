/*
 * Runs the guide screen as one shared object. inflateView builds the views for a layout and
 * subscribes to an EpgViewModel, and initEpgViewModel starts a load or reuses the one already
 * made. Each loaded EPGProvider passes through showGuide, which refreshes the day and genre
 * filters and the grid, and picks a programme to preview if none is chosen. The chosen channel and
 * programme, the day, the genre, the genres seen so far and the reminders live in fields that
 * outlive any one screen. setClickListener must be called before choices can reach the app, and
 * onDetach drops the listeners and subscriptions.
 */
package se.melravel.tvepg.app

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.ExpandableListView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import se.melravel.tvepg.R
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.epgTabletViews.adapters.ChannelListAdapter
import se.melravel.tvepg.epgUtils.Constants
import se.melravel.tvepg.epgUtils.DateUtils
import se.melravel.tvepg.epgUtils.SharedPref
import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.EPGProvider
import se.melravel.tvepg.model.Genre
import se.melravel.tvepg.model.Layout
import se.melravel.tvepg.model.ScheduleData
import se.melravel.tvepg.mvpAdapters.presenterAdapters.EpgPresenterAdapter
import se.melravel.tvepg.viewComponents.EpgATabletViewComponents
import se.melravel.tvepg.viewComponents.EpgViewComponents
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * The TV guide as the app uses it: inflates the guide screen for a layout type, loads its data,
 * keeps the chosen programme, the day and genre filters, and hands the user's choices to the
 * app's listener and player handler. One guide screen at a time.
 */
object EPGManager {

    /** The app's side of the guide's choices. */
    interface EPGClickListener {
        fun onScheduleClicked(channel: Content?, scheduleData: ScheduleData?)
        fun onWatchNowClicked(channel: Content?, scheduleData: ScheduleData?)
        fun onPlayNowClicked(channel: Content?, scheduleData: ScheduleData?)
        fun onReminderClicked(channel: Content?, scheduleData: ScheduleData?)
        fun onChannelClicked(channel: Content)
        fun onDateClicked(localDateTime: LocalDateTime)
        fun onGenreClicked(genre: Genre)
        fun showLoading(showLoading: Boolean)
        fun showError()
    }

    /** The app's side of the guide's preview player. */
    interface PlayerHandler {
        /** The programme chosen when the guide comes, to preview. */
        fun onVideoPlayed(channel: Content?, scheduleData: ScheduleData?, url: String?)

        /** The preview picture of a programme on air was tapped: toShow asks for the full-screen player. */
        fun onVideoPlayed(channel: Content, scheduleData: ScheduleData, url: String?, startPreview: Boolean, toShow: Boolean)
        fun onExpandPlayerClicked(channel: Content, scheduleData: ScheduleData)
        fun onSettingsClicked()
        fun pausePlayer()
    }

    /**
     * Values for Layout's fields: the preview kind and where the chosen programme's info is shown.
     * layoutOf is the only place they are combined.
     */
    private const val PREVIEW_VIDEO = "video"
    private const val PREVIEW_IMAGE = "image"
    private const val INFO_TOP = "top"
    private const val INFO_EXPAND = "expand"

    /**
     * Set from the activity in inflateView and initEpgViewModel, and reading it before either call
     * throws, as it is lateinit. It holds the application context, not the activity.
     */
    lateinit var AppContext: Context

    /**
     * The current screen's views: null until inflateView, and replaced by each later call.
     */
    private var components: EpgViewComponents? = null
    /**
     * layoutOf(null) takes the default branch, a video preview with the info on top.
     */
    private var layout = layoutOf(null)
    /**
     * Set from outside through setEpgPresenterAdapter; until then, favourite checks return false
     * and favourite taps do nothing.
     */
    private lateinit var epgPresenterAdapter: EpgPresenterAdapter
    private var clickListener: EPGClickListener? = null
    private var playerHandler: PlayerHandler? = null
    /**
     * The last guide shown; before any load it is a default-built EPGProvider.
     */
    private var provider = EPGProvider()
    /**
     * Filled on the first getRemindersList call and never reloaded here.
     */
    private var remindersList: MutableList<Long>? = null
    /**
     * selectedChannel and selectedSchedule are set together by select and cleared together by
     * clearSelection; selected runs its block only when both are set.
     */
    private var selectedChannel: Content? = null
    private var selectedSchedule: ScheduleData? = null
    private var selectedDay: LocalDate = LocalDate.now()
    private var selectedGenre: Genre? = null
    /**
     * Genres seen in unfiltered loads, keyed by id in first-seen order. They are kept across days
     * and screens, so the filter still offers every genre while one genre is shown.
     */
    private val knownGenres = linkedMapOf<String, Genre>()
    /**
     * Subscriptions to the current screen's view model; cleared by each inflateView and by
     * onDetach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Turns the grid's taps into selection changes and calls on the app's listener.
     */
    private val tabletListener = object : se.melravel.tvepg.epg.EPGClickListener {
        override fun onEventClicked(channelIndex: Int, eventIndex: Int, epgEvent: EPGEvent, collapsed: Boolean) {
            // In the expanded-row layouts, closing a row pauses the preview that played in it and
            // chooses nothing.
            if (collapsed && isInfoInExpandedRow()) {
                playerHandler?.pausePlayer()
                return
            }
            val channel = epgEvent.epgChannel.content
            select(channel, epgEvent.scheduleData)
            clickListener?.onScheduleClicked(channel, epgEvent.scheduleData)
        }

        // The channel id is stored in shared preferences before the app hears of the play request.
        override fun onPlayClicked() = selected { channel, schedule ->
            rememberFullScreenChannel(channel)
            clickListener?.onPlayNowClicked(channel, schedule)
        }

        override fun onFavoritesClicked(channelId: Long) = toggleFavourite(channelId)

        // After the app handles the reminder, the info panel and the open row's buttons are
        // redrawn from the reminders list.
        override fun onRemindersClicked() = selected { channel, schedule ->
            clickListener?.onReminderClicked(channel, schedule)
            showSelected()
            channelListAdapter()?.updateCurrentButtons()
        }
    }

    /** The guide screen for the layout type (see Constants.LAYOUT_EPG_A..D); null without an activity. */
    fun inflateView(activity: Activity?, layoutType: String?): EpgViewComponents? {
        // An activity that is not a ComponentActivity cannot own the ViewModel, so it yields null,
        // like a missing activity.
        val owner = activity as? ComponentActivity ?: return null
        AppContext = activity.applicationContext
        layout = layoutOf(layoutType)
        // The previous screen's subscriptions are cleared before this screen subscribes.
        disposables.clear()
        // A new guide screen opens on today, all genres, nothing chosen.
        selectedDay = LocalDate.now()
        selectedGenre = null
        selectedChannel = null
        selectedSchedule = null
        // The ViewModel is scoped to the activity, so a guide inflated again in the same activity
        // gets the same data and the same loadedDay.
        val viewModel = ViewModelProvider(owner)[EpgViewModel::class.java]
        val infoOnTop = layout.showSelectedProgramInfo == INFO_TOP
        // Layouts A and B (info on top) use epg_view_a and its component class; C and D (expanded
        // row) use epg_view.
        val root = LayoutInflater.from(activity).inflate(if (infoOnTop) R.layout.epg_view_a else R.layout.epg_view, null)
        val views = if (infoOnTop) EpgATabletViewComponents(root, viewModel) else EpgViewComponents(root, viewModel)
        components = views
        views.tabletViews?.setEPGClickListener(tabletListener)
        views.settingsBt?.setOnClickListener { playerHandler?.onSettingsClicked() }
        views.expandPlayerTv?.setOnClickListener {
            selected { channel, schedule ->
                rememberFullScreenChannel(channel)
                playerHandler?.onExpandPlayerClicked(channel, schedule)
            }
        }
        views.imageSpaceReserver?.setOnClickListener { onPreviewImageClicked() }
        views.btnFavoriteIcon?.setOnClickListener { selectedChannel?.let { toggleFavourite(it.id) } }
        // The watch and reminder buttons exist only on the info-on-top component.
        if (views is EpgATabletViewComponents) {
            views.watchBt?.setOnClickListener {
                selected { channel, schedule ->
                    rememberFullScreenChannel(channel)
                    clickListener?.onWatchNowClicked(channel, schedule)
                }
            }
            views.reminderBt?.setOnClickListener { tabletListener.onRemindersClicked() }
        }
        // epgProviderObservable is a BehaviorSubject, so a ViewModel that already holds a guide
        // delivers it at once, on subscribe.
        disposables.add(viewModel.epgProviderObservable.subscribe { showGuide(it) })
        // An error hides the loading state and leaves the previous guide on screen.
        disposables.add(viewModel.errorObservable.subscribe {
            clickListener?.showLoading(false)
            clickListener?.showError()
        })
        return views
    }

    /** Loads the guide of the chosen day and genre unless it is loaded already; then shows the chosen programme again. */
    fun initEpgViewModel(activity: Activity?) {
        activity?.let { AppContext = it.applicationContext }
        val viewModel = components?.epgViewModel ?: return
        // Example: on the first call loadedDay is null, so the guide loads. Coming back with the
        // same day and genre only redraws the choice. A null genre matches the ViewModel's null
        // loadedGenreId.
        if (viewModel.loadedDay != selectedDay || viewModel.loadedGenreId != selectedGenre?.id) load() else showSelected()
    }

    fun getEpgProviderObserver() = components?.epgViewModel?.epgProviderObservable

    private fun load() {
        val viewModel = components?.epgViewModel ?: return
        // The loading flag is cleared again by showGuide or by the error subscription.
        clickListener?.showLoading(true)
        viewModel.load(selectedDay, selectedGenre?.id)
    }

    private fun showGuide(provider: EPGProvider) {
        this.provider = provider
        // Only an unfiltered guide adds genres, so the filter keeps every genre while one is
        // chosen; putIfAbsent keeps the first name seen for an id.
        if (selectedGenre == null) provider.genres.forEach { knownGenres.putIfAbsent(it.id, it) }
        clickListener?.showLoading(false)
        val views = components ?: return
        showFilters(views)
        views.tabletViews?.let { tablet ->
            tablet.setCurrentDateTime(LocalDateTime(provider.dayStart))
            tablet.setEPGData(provider)
            // After the grid's first layout, whose sizes the rows and time slots take.
            tablet.post { tablet.setNumHoursWithTimeSlot(Constants.NUM_HOURS, Constants.TIME_SLOT_HOURS, Constants.NUM_CHANNELS) }
        }
        // With the info on top and nothing chosen, the first channel's programme on air is chosen
        // and sent to the preview. If nothing is on air, its first programme is used instead. A
        // channel without programmes leaves nothing chosen.
        if (!isInfoInExpandedRow() && selectedChannel == null) {
            val channel = provider.contents.firstOrNull() ?: return
            val schedule = channel.scheduling.orEmpty().firstOrNull { DateUtils.isScheduleActive(it) } ?: channel.scheduling?.firstOrNull() ?: return
            select(channel, schedule)
            playerHandler?.onVideoPlayed(channel, schedule, channel.video?.streams?.id)
        }
    }

    private fun showFilters(views: EpgViewComponents) {
        val today = LocalDate.now()
        // Example: with DAYS_BEFORE 1 and DAYS_AFTER 2, the days run from yesterday to the day
        // after tomorrow, four chips.
        val days = (-Constants.DAYS_BEFORE..Constants.DAYS_AFTER).map { today.plusDays(it) }
        // The leading null stands for all genres.
        val genres = listOf<Genre?>(null) + knownGenres.values
        // Day chips come first and genre chips after them, in one label list; "EEE d" gives the
        // weekday and the day of the month.
        val labels = days.map { if (it == today) AppContext.getString(R.string.tvepg_today) else it.toString("EEE d") } +
            genres.map { it?.name ?: AppContext.getString(R.string.tvepg_all_genres) }
        // The selected set holds one day index and one genre index offset by the number of days; a
        // selectedDay outside the range gives -1. Example: with 4 days, genres [all, Drama, News],
        // Drama chosen and today at index 1, the set is {1, 5}, and a tap on 5 picks genres[1].
        views.setFilters(labels, setOf(days.indexOf(selectedDay), days.size + genres.indexOf(selectedGenre))) { index ->
            if (index < days.size) selectDay(days[index]) else selectGenre(genres[index - days.size])
        }
    }

    private fun selectDay(day: LocalDate) {
        // Tapping the current day again does nothing: there is no reload, and the choice stays.
        if (day == selectedDay) return
        selectedDay = day
        clearSelection()
        // The choice is cleared before loading, so showGuide picks a new preview from the new
        // guide.
        load()
        clickListener?.onDateClicked(day.toLocalDateTime(LocalTime.MIDNIGHT))
    }

    private fun selectGenre(genre: Genre?) {
        if (genre == selectedGenre) return
        selectedGenre = genre
        clearSelection()
        load()
        // All genres is reported as a Genre with an empty id and the localized label.
        clickListener?.onGenreClicked(genre ?: Genre("", AppContext.getString(R.string.tvepg_all_genres)))
    }

    private fun clearSelection() {
        // The preview is paused, since no programme stays chosen.
        playerHandler?.pausePlayer()
        selectedChannel = null
        selectedSchedule = null
    }

    private fun select(channel: Content, scheduleData: ScheduleData) {
        selectedChannel = channel
        selectedSchedule = scheduleData
        showSelected()
    }

    /**
     * Only the info-on-top component shows programme info. The reminder flag is set when the
     * reminders list holds the programme's reminderId.
     */
    private fun showSelected() = selected { channel, schedule ->
        (components as? EpgATabletViewComponents)?.showProgramInfo(
            channel, schedule, isFavourite(channel.id), getRemindersList()?.contains(schedule.reminderId) == true,
        )
    }

    /**
     * Runs block only when both a channel and a programme are chosen; otherwise nothing happens.
     */
    private inline fun selected(block: (Content, ScheduleData) -> Unit) {
        val channel = selectedChannel ?: return
        block(channel, selectedSchedule ?: return)
    }

    private fun rememberFullScreenChannel(channel: Content) {
        SharedPref.getInstance(AppContext).lastChannelIDFromFullScreenPlayer = channel.id
    }

    private fun toggleFavourite(channelId: Long) {
        // Before setEpgPresenterAdapter, a favourite tap is ignored, so the lateinit field is
        // never read unset.
        if (!::epgPresenterAdapter.isInitialized) return
        val adapter = epgPresenterAdapter
        // The grid's adapter is given the new state that the presenter reports back.
        adapter.toggleFavorites(channelId) { adapter.epgViewAdapter.onFavouriteUpdated(channelId, it) }
    }

    /**
     * In the expanded-row layouts, the preview player sits inside the channel list's open child,
     * so the adapter is reached through the list view.
     */
    private fun channelListAdapter(): ChannelListAdapter? =
        components?.tabletViews?.findViewById<ExpandableListView>(R.id.channel_list)?.expandableListAdapter as? ChannelListAdapter

    internal fun isFavourite(channelId: Long): Boolean = ::epgPresenterAdapter.isInitialized && channelId in epgPresenterAdapter.getFavouritesIDs()

    /** A channel logo was tapped: with the info on top, its programme on air is chosen. */
    internal fun onChannelClicked(channel: Content) {
        clickListener?.onChannelClicked(channel)
        // In the expanded-row layouts, a logo tap only reaches the app. A channel with nothing on
        // air chooses nothing.
        if (isInfoInExpandedRow()) return
        val schedule = channel.scheduling.orEmpty().firstOrNull { DateUtils.isScheduleActive(it) } ?: return
        select(channel, schedule)
        clickListener?.onScheduleClicked(channel, schedule)
    }

    /** The preview picture was tapped: a programme on air opens full screen. */
    internal fun onPreviewImageClicked() = selected { channel, schedule ->
        if (!DateUtils.isScheduleActive(schedule)) return@selected
        // Uses the five-argument overload with startPreview false.
        rememberFullScreenChannel(channel)
        playerHandler?.onVideoPlayed(channel, schedule, channel.video?.streams?.id, false, true)
    }

    /** Shows the channel's new favourite state where the chosen programme is that channel's. */
    fun updateFavourite(assetId: Long, isFavourite: Boolean) {
        if (selectedChannel?.id != assetId) return
        components?.tabletViews?.onFavoritesUpdate(assetId, isFavourite)
        // The label is the full or empty marker, two spaces, then the favourites text.
        components?.setFavouritesStr((if (isFavourite) Constants.FAVOURITES_FULL else Constants.FAVOURITES_EMTPY) + "  " + Constants.FAVOURITES)
    }

    fun setEpgPresenterAdapter(adapter: EpgPresenterAdapter) {
        epgPresenterAdapter = adapter
    }

    fun getEpgPresenterAdapter(): EpgPresenterAdapter = epgPresenterAdapter

    /**
     * The type bound makes one object serve as both listener and player handler, checked at
     * compile time.
     */
    fun <T> setClickListener(listener: T) where T : EPGClickListener, T : PlayerHandler {
        clickListener = listener
        playerHandler = listener
    }

    /** The preview player: the one above the grid, or the one in the opened row. */
    fun getPlayerView(): MultiPlayerView? =
        if (isInfoInExpandedRow()) channelListAdapter()?.currentChildViewPlayer
        else components?.playerView?.takeIf { layout.showPreview == PREVIEW_VIDEO }

    /**
     * isShown is true only while the view and all its ancestors are visible and attached to a
     * window.
     */
    fun isPlayerViewVisible(): Boolean = getPlayerView()?.isShown == true

    fun getChannelsList(): List<Content> = provider.contents

    /** The reminder ids of the programmes with a reminder, read from the app's store once. */
    fun getRemindersList(): MutableList<Long>? =
        remindersList ?: BasePresenter.getInstance().liveEventNotificationRepository.getReminderIds().toMutableList().also { remindersList = it }

    fun getLayout(): Layout = layout

    fun isInfoInExpandedRow(): Boolean = layout.showSelectedProgramInfo == INFO_EXPAND

    fun onPause() {
        components?.tabletViews?.onPause()
    }

    fun onResume() {
        components?.tabletViews?.onResume()
    }

    /** The screen goes away: its listeners and data subscriptions are dropped; its player stays for the screen to destroy. */
    fun onDetach() {
        // Views and the choice are kept; a new inflateView is needed to receive data again.
        disposables.clear()
        components?.tabletViews?.onDetach()
        clickListener = null
        playerHandler = null
    }

    /**
     * The type is lowercased before matching, so only lower-case constants can match. Null and
     * unknown types fall to the default layout.
     */
    private fun layoutOf(layoutType: String?): Layout = when (layoutType?.lowercase()) {
        Constants.LAYOUT_EPG_B -> Layout(PREVIEW_IMAGE, INFO_TOP, Layout.ExpandPreview.IMAGE)
        Constants.LAYOUT_EPG_C -> Layout(PREVIEW_IMAGE, INFO_EXPAND, Layout.ExpandPreview.VIDEO)
        Constants.LAYOUT_EPG_D -> Layout(PREVIEW_IMAGE, INFO_EXPAND, Layout.ExpandPreview.IMAGE)
        else -> Layout(PREVIEW_VIDEO, INFO_TOP, Layout.ExpandPreview.IMAGE)
    }
}
