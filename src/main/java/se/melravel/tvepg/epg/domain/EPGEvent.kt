package se.melravel.tvepg.epg.domain

import se.melravel.tvepg.model.ScheduleData

/**
 * A programme placed on the guide: start and end are milliseconds from the start of the guide's
 * day, cut to that day.
 */
class EPGEvent(val epgChannel: EPGChannel, val scheduleData: ScheduleData, val start: Long, val end: Long)
