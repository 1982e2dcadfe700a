/*
 * Holds one programme as Gson reads it from JSON, or as built with the full constructor. Each
 * field is set once and then only read through its getter. Start and end are epoch seconds, so a
 * 30-minute programme starting at 1000 ends at 2800. channelId ties the programme to its channel.
 * reminderId is a separate key, apart from both id and channelId.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

/**
 * One programme of a channel. Times are epoch seconds.
 */
public class ScheduleData {

    @SerializedName("id")
    protected long id;

    @SerializedName("name")
    protected String name;

    @SerializedName("description")
    protected String description;

    /**
     * Uses the channel model's nested Image type. It is null when the JSON has no image, and the
     * guide screen then falls back to the channel's picture.
     */
    @SerializedName("image")
    protected Content.Image image;

    @SerializedName("reminder_id")
    protected long reminderId;

    @SerializedName("channel_id")
    protected long channelId;

    /**
     * With Gson, a missing key leaves 0, as it does for the other long fields.
     */
    @SerializedName("start_time")
    protected long startTime;

    @SerializedName("end_time")
    protected long endTime;

    public ScheduleData() {
    }

    public ScheduleData(long id, String name, String description, Content.Image image, long reminderId, long channelId, long startTime, long endTime) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.reminderId = reminderId;
        this.channelId = channelId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Content.Image getImage() {
        return image;
    }

    /**
     * Key of the programme's reminder; unique over all channels.
     */
    public long getReminderId() {
        return reminderId;
    }

    public long getChannelId() {
        return channelId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
