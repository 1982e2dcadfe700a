/*
 * Gson model of the stream lookup reply. The nested Data carries the VideoInfo, the Screen and the
 * expiry string. isSameVideoId lets a caller check whether a reply still matches the stream it
 * asked for.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One stream with its URL, the player screen to play it with and, for downloads, when the
 * download expires.
 */
public class VideoInfoResponse {

    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    /**
     * True when this response carries the stream with the given id.
     */
    public boolean isSameVideoId(String videoId) {
        // Null-safe at every step: a null id, missing data or missing stream gives false, even
        // when both ids would be null.
        return videoId != null && data != null && data.stream != null && videoId.equals(data.stream.getId());
    }

    public static class Data {

        @SerializedName("stream")
        protected VideoInfo stream;

        @SerializedName("screen")
        protected Screen screen;

        /**
         * Epoch seconds, or a "yyyy-MM-dd HH:mm:ss" date.
         */
        @SerializedName("download_expiration_time")
        protected String downloadExpirationTime;

        public VideoInfo getStream() {
            return stream;
        }

        public Screen getScreen() {
            return screen;
        }

        public String getDownloadExpirationTime() {
            return downloadExpirationTime;
        }
    }
}
