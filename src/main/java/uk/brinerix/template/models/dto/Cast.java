/*
 * Groups people into six role lists, each filled by Gson from its own JSON key and carried across
 * a Parcel through @Parcel. A list is null when its key was absent, so callers of the getters must
 * handle null as well as empty. There are no setters: the lists are set only by deserialization or
 * by the parcel wrapper, which writes the protected fields directly.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Cast {

        @SerializedName("directors")
        protected List<Person> directors;
        @SerializedName("actors")
        protected List<Person> actors;
        @SerializedName("singers")
        protected List<Person> singers;
        @SerializedName("song_writers")
        protected List<Person> songWriters;
        @SerializedName("writers")
        protected List<Person> writers;
        @SerializedName("music_composers")
        protected List<Person> musicComposers;

        public List<Person> getDirectors() {
            return directors;
        }

        public List<Person> getActors() {
            return actors;
        }

        public List<Person> getMusicComposers() {
            return musicComposers;
        }

        public List<Person> getSingers() {
            return singers;
        }

        public List<Person> getWriters() {
            return writers;
        }

        public List<Person> getSongWriters() {
            return songWriters;
        }
}
