/*
 * Holds the live event status reported by the server and maps it onto
 * LiveEventsUpdateTracker.EventStatus. Data is also @Parcel, so the whole response can be
 * parcelled. Every getter handles a missing data object by returning null or false.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import uk.brinerix.template.managers.LiveEventsUpdateTracker;

/**
 * The state of a live event as the server reports it: "waiting" before it starts, then "live",
 * "finished", "processing_vod", "ended", "cancelled", "delayed" or "error".
 */
@Parcel
public class LiveEventStatusResponse {

    public static final String STATUS_WAITING = "waiting";

    @SerializedName("data")
    protected Data data;

    public LiveEventStatusResponse() {
    }

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return data != null ? data.status : null;
    }

    public boolean isEventVideoPlayable() {
        // Only 1 means playable; missing data or any other number reads as not playable.
        return data != null && data.playable == 1;
    }

    public boolean isEventStatusWaiting() {
        // The constant is the receiver, so a null status gives false; matching ignores case, so
        // "WAITING" counts.
        return STATUS_WAITING.equalsIgnoreCase(getStatus());
    }

    public LiveEventsUpdateTracker.EventStatus getParsedStatus() {
        return getParsedStatus(null);
    }

    /**
     * The status as an EventStatus, matched by its API value; null when unknown. While the event
     * is waiting, the tracker (when given) tells how close the start is.
     */
    public LiveEventsUpdateTracker.EventStatus getParsedStatus(LiveEventsUpdateTracker tracker) {
        String status = getStatus();
        if (status == null) {
            return null;
        }
        // Checked before the loop, so a waiting event never resolves through the api value match.
        // Without a tracker, or when its state is null, it falls back to PRE_START.
        if (isEventStatusWaiting()) {
            return tracker != null && tracker.getCurrentState() != null ? tracker.getCurrentState() : LiveEventsUpdateTracker.EventStatus.PRE_START;
        }
        for (LiveEventsUpdateTracker.EventStatus eventStatus : LiveEventsUpdateTracker.EventStatus.values()) {
            // ALL is skipped even if its api value matches. A status that matches no other
            // constant, such as an unrecognised string, falls through to null.
            if (eventStatus != LiveEventsUpdateTracker.EventStatus.ALL && status.equalsIgnoreCase(eventStatus.getApiValue())) {
                return eventStatus;
            }
        }
        return null;
    }

    @Parcel
    public static class Data {

        @SerializedName("status")
        protected String status;

        @SerializedName("playable")
        protected int playable;

        public String getStatus() {
            return status;
        }
    }
}
