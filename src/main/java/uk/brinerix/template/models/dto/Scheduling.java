/*
 * Gson builds one programme from JSON, and Parceler can parcel it through Scheduling$$Parcelable.
 * The helpers compare its epoch-second start and end with the current time. isLive, isFuture and
 * getProgressOfContent each read the clock anew, so two calls may disagree across a boundary.
 * getStartEndTimeWithHifen formats the same two values for display.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.parceler.Parcel;

/**
 * One programme of a live channel. startTime and endTime are epoch seconds; live and future are
 * worked out from the device clock.
 */
@Parcel
public class Scheduling {

    @SerializedName("id")
    protected long id;

    @SerializedName("name")
    protected String name;

    @SerializedName("short_description")
    protected String shortDescription;

    @SerializedName("description")
    protected String description;

    @SerializedName("image")
    protected Image image;

    @SerializedName("start_time")
    protected long startTime;

    @SerializedName("end_time")
    protected long endTime;

    /**
     * 0 when the JSON carries no reminder_id.
     */
    @SerializedName("reminder_id")
    protected long reminderId;

    @SerializedName("channel_id")
    protected int channelId;

    public Scheduling() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public Image getImage() {
        return image;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getReminderId() {
        return reminderId;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * Integer division drops the milliseconds, so 12,999 ms gives 12 s, matching the whole-second
     * start and end times.
     */
    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * On air now: started (start included) and not yet ended (end excluded).
     */
    public boolean isLive() {
        long now = nowSeconds();
        return startTime <= now && now < endTime;
    }

    /**
     * Strictly after now: a programme starting this very second counts as live, not future.
     */
    public boolean isFuture() {
        return startTime > nowSeconds();
    }

    /**
     * Percentage of the programme already shown, from 0 to 100; 0 for a programme without a
     * length.
     */
    public int getProgressOfContent() {
        // For example, start 1000 and end 4600 give a duration of 3600 s; at now 1900, elapsed is
        // 900, and 900 * 100 / 3600 = 25.
        long duration = endTime - startTime;
        if (duration <= 0) {
            return 0;
        }
        long elapsed = nowSeconds() - startTime;
        // The clamp makes a programme not yet started give 0 and one already ended give 100;
        // integer division rounds down.
        return (int) Math.max(0, Math.min(100, elapsed * 100 / duration));
    }

    /**
     * Local start and end times as "HH:mm - HH:mm".
     */
    public String getStartEndTimeWithHifen() {
        // A new formatter on each call, showing times in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // The times are in seconds and Date takes milliseconds, hence the multiplication by 1000.
        return format.format(new Date(startTime * 1000)) + " - " + format.format(new Date(endTime * 1000));
    }
}
