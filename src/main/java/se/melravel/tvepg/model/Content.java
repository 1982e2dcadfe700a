/*
 * Holds one channel as Gson reads it from the guide's JSON, each field filled from the key in its
 * SerializedName, together with its picture, live stream, ratings and scheduled programmes. Keys
 * missing from the JSON leave fields at their defaults: null for objects and lists, 0 for numbers.
 * Equality and hash code use only the id, so lists and sets match channels across refreshes
 * whatever else changed.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A channel of the TV guide with its programmes. ageRating is null when the channel has no
 * parental rating.
 */
public class Content {

    @SerializedName("id")
    protected long id;

    @SerializedName("name")
    protected String name;

    @SerializedName("image")
    protected Image image;

    /**
     * Kept as the JSON's number; the boolean constructor stores 1 or 0.
     */
    @SerializedName("free_to_play")
    protected int freeToPlay;

    @SerializedName("video")
    protected Video video;

    @SerializedName("age_rating")
    protected List<AgeRating> ageRating;

    /**
     * The programmes of the channel; the provider reads a null list as empty.
     */
    @SerializedName("scheduling")
    protected List<ScheduleData> scheduling;

    /**
     * Used by Gson to create the object before filling its fields.
     */
    public Content() {
    }

    public Content(long id, String name, Image image, boolean freeToPlay, Video video, List<AgeRating> ageRating, List<ScheduleData> scheduling) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.freeToPlay = freeToPlay ? 1 : 0;
        this.video = video;
        this.ageRating = ageRating;
        this.scheduling = scheduling;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Image getImage() {
        return image;
    }

    public boolean isFreeToPlay() {
        // Only exactly 1 counts as free; 0 or any other number reads as false.
        return freeToPlay == 1;
    }

    public Video getVideo() {
        return video;
    }

    public List<AgeRating> getAgeRating() {
        return ageRating;
    }

    public List<ScheduleData> getScheduling() {
        return scheduling;
    }

    /**
     * Channels are the same when their ids are, so a channel found in a refreshed guide matches
     * the one shown before.
     */
    @Override
    public boolean equals(Object o) {
        // Null or another type is never equal; a subclass with the same id is.
        return o instanceof Content && ((Content) o).id == id;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, matching equals.
        return Long.hashCode(id);
    }

    /**
     * The channel's or programme's picture; a null or empty url shows the placeholder in the
     * adapters.
     */
    public static class Image {

        @SerializedName("url")
        protected String url;

        public Image() {
        }

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * The channel's live video; streams.id is the stream to ask the server for.
     */
    public static class Video {

        @SerializedName("streams")
        protected Stream streams;

        public Video() {
        }

        public Video(Stream streams) {
            this.streams = streams;
        }

        public Stream getStreams() {
            return streams;
        }
    }

    public static class Stream {

        @SerializedName("id")
        protected String id;

        public Stream() {
        }

        public Stream(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * A rating level per country; a higher level means older viewers.
     */
    public static class AgeRating {

        @SerializedName("country_code")
        protected String countryCode;

        /**
         * Compared across ratings, higher meaning older viewers.
         */
        @SerializedName("level")
        protected int level;

        public AgeRating() {
        }

        public AgeRating(String countryCode, int level) {
            this.countryCode = countryCode;
            this.level = level;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public int getLevel() {
            return level;
        }
    }
}
