/*
 * Gson reads the account's profiles from the data array, and getProfiles never hands back null.
 * Each Profile carries its own token, avatar and parental controls. Flags such as is_master arrive
 * as ints and become booleans by comparison with 1.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The profiles of the account; token is what requests made as a profile carry.
 */
public class ProfilesResponse {

    @SerializedName("data")
    protected List<Profile> profiles;

    /**
     * Never null.
     */
    public List<Profile> getProfiles() {
        // The empty fallback is a fresh list on each call and is not stored, so adding to it does
        // not change this response.
        return profiles == null ? new ArrayList<>() : profiles;
    }

    public static class Profile {

        @SerializedName("id")
        protected int id;

        @SerializedName("name")
        protected String name;

        @SerializedName("token")
        protected String token;

        @SerializedName("email")
        protected String email;

        @SerializedName("avatar")
        protected String avatar;

        /**
         * 1 for the account's master profile.
         */
        @SerializedName("is_master")
        protected int master;

        /**
         * Reuses the parental controls type of the account info response; null when the profile
         * JSON has none.
         */
        @SerializedName("parental_controls")
        protected AccountInfoResponse.ParentalControls parentalControls;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getToken() {
            return token;
        }

        public String getEmail() {
            return email;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getMaster() {
            return master;
        }

        /**
         * Only 1 counts: 0 or a missing key gives false, while getMaster returns the raw int.
         */
        public boolean isMaster() {
            return master == 1;
        }

        public AccountInfoResponse.ParentalControls getParentalControls() {
            return parentalControls;
        }
    }
}
