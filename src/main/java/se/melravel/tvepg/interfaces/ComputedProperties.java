/*
 * Read by the adapters to size cells and rows: the time header uses the slot width and the current
 * time of day, and the channel rows use the row height.
 */
package se.melravel.tvepg.interfaces;

/**
 * Sizes of the guide grid worked out from its views, in pixels, and its times, in milliseconds
 * from the start of the shown day.
 */
public interface ComputedProperties {
    int getTimeSlotItemWidth();

    int getTimeSlotFirstElementStartPadding();

    int getTimeSlotListWidth();

    long getTimeSlotItemDuration();

    int getTimeSlotOffsetByIndex(int index);

    int getTimeSlotCurrentTimeOffset();

    int getTimeSlotCurrentTimeOffsetCentered();

    int getChannelRowHeight();

    int getChannelRowWidth();

    int getChannelEventMargins();

    int getAvailableChannelListHeight();

    long getCurrentTimeOfDay();
}
