/*
 * Fixed sizes, timings and texts shared by the guide: the default span of the grid and length of a
 * slot, the day length that programmes are clipped to and slots are cut from, and the labels of
 * the favourites button.
 */
package se.melravel.tvepg.epgUtils

/** Fixed values of the guide. */
object Constants {
    /** Label of the favourites button; FAVOURITES_FULL or FAVOURITES_EMTPY goes in front of it. */
    const val FAVOURITES = "Favourites"
    const val FAVOURITES_FULL = "\u2605"
    const val FAVOURITES_EMTPY = "\u2606"

    /**
     * Layout types the guide is asked for: A and B show the chosen programme above the grid (A
     * with a video preview, B with its picture), C and D open the channel row (C with a video
     * preview, D with the picture). Anything else is A.
     */
    const val LAYOUT_EPG_A = "epg_a"
    const val LAYOUT_EPG_B = "epg_b"
    const val LAYOUT_EPG_C = "epg_c"
    const val LAYOUT_EPG_D = "epg_d"

    /**
     * 86,400,000 ms; the provider clips programmes to it and cuts the day's slots from it.
     */
    const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    const val NUM_HOURS = 2f
    /**
     * Half an hour, the provider's default slot of 1,800,000 ms, which cuts the day into 48 slots.
     */
    const val TIME_SLOT_HOURS = 0.5f
    const val NUM_CHANNELS = 5

    /** Days before and after today that the day filter offers. */
    const val DAYS_BEFORE = 1
    const val DAYS_AFTER = 5

    /** Channels asked for in one page of the guide. */
    const val PAGE_LIMIT = 20

    /** How often the time header moves its mark of the current slot. */
    const val REFRESH_FREQUENCY = 60_000L
}
