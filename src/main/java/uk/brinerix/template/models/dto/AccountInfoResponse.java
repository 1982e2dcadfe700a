/*
 * Holds the signed-in account as Gson fills it from the "data" key, with nested favourites,
 * bookmarks, subscriptions and parental controls. Getters pass Gson's values through unchanged.
 * The exceptions are birth date, parental controls and the parental setting, which substitute
 * defaults so callers need no null checks. Two accounts count as equal on id and email alone.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in account (or profile): personal data, favourites, bookmarks, subscriptions and
 * parental controls.
 */
public class AccountInfoResponse {

    @SerializedName("data")
    protected AccountData data;

    public AccountData getData() {
        return data;
    }

    public static class AccountData {

        /**
         * id, together with email, is all that equals and hashCode compare.
         */
        @SerializedName("id")
        protected int id;

        @SerializedName("email")
        protected String email;

        @SerializedName("username")
        protected String username;

        @SerializedName("first_name")
        protected String firstName;

        @SerializedName("last_name")
        protected String lastName;

        @SerializedName("address")
        protected String address;

        @SerializedName("associated_id")
        protected String associatedID;

        @SerializedName("country")
        protected String country;

        @SerializedName("gender")
        protected String gender;

        /**
         * "yyyy-MM-dd", or "" when unknown.
         */
        @SerializedName("birth_date")
        protected String birthDate;

        /**
         * 1 for the master account.
         */
        @SerializedName("is_master")
        protected int master;

        @SerializedName("favourites")
        protected List<Favourites> favourites;

        @SerializedName("bookmarks")
        protected List<BookmarkResponse.Data> bookmarks;

        @SerializedName("subscriptions")
        protected List<Subscriptions> subscriptions;

        @SerializedName("parental_controls")
        protected ParentalControls parentalControls;

        public int getId() {
            return id;
        }

        public String getEmail() {
            return email;
        }

        public String getUsername() {
            return username;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getAddress() {
            return address;
        }

        public String getAssociatedID() {
            return associatedID;
        }

        public String getCountry() {
            return country;
        }

        public String getGender() {
            return gender;
        }

        /**
         * Never null.
         */
        public String getBirthDate() {
            // A missing birth_date becomes "", so callers can test for emptiness without a null
            // check; the stored field itself stays null.
            return birthDate == null ? "" : birthDate;
        }

        /**
         * Any value other than 1, including a missing field read as 0, means not master.
         */
        public boolean isMaster() {
            return master == 1;
        }

        /** Change info edits these locally before sending them. */
        public void setEmail(String email) {
            this.email = email;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * Stores the value as given, so setting null makes getBirthDate return "" again.
         */
        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public List<Favourites> getFavourites() {
            return favourites;
        }

        public List<BookmarkResponse.Data> getBookmarks() {
            return bookmarks;
        }

        public List<Subscriptions> getSubscriptions() {
            return subscriptions;
        }

        /**
         * Never null: an account without parental controls has them disabled.
         */
        public ParentalControls getParentalControls() {
            if (parentalControls == null) {
                // The default is stored, not just returned, so edits to it stay on this account;
                // its enabled field is 0, so isEnabled is false.
                parentalControls = new ParentalControls();
            }
            return parentalControls;
        }

        /**
         * Accounts are the same when their ids and e-mails are.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof AccountData)) {
                return false;
            }
            AccountData other = (AccountData) o;
            // Two accounts with id 5 and a null email are equal; id 5 with "a" and id 5 with "b"
            // are not. Other fields, such as username, are ignored.
            return id == other.id && (email == null ? other.email == null : email.equals(other.email));
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, so equal accounts hash alike; id 7 with a
            // null email hashes to 217.
            return 31 * id + (email == null ? 0 : email.hashCode());
        }
    }

    public static class Favourites {

        @SerializedName("asset_id")
        protected int assetId;

        public int getAssetId() {
            return assetId;
        }
    }

    public static class ParentalControls {

        @SerializedName("enabled")
        protected int enabled;

        @SerializedName("setting")
        protected Setting setting;

        public boolean isEnabled() {
            // Only 1 turns parental controls on; 0, which a missing field also gives, leaves them
            // off.
            return enabled == 1;
        }

        /**
         * Never null: without a setting, id 0 means no restriction.
         */
        public Setting getSetting() {
            if (setting == null) {
                // Stored so that later reads return the same object; its id and level are 0 and
                // its countryCode is null.
                setting = new Setting();
            }
            return setting;
        }
    }

    /**
     * The chosen age rating: content above level for countryCode needs the parental PIN. Id 0
     * means no restriction.
     */
    public static class Setting {

        @SerializedName("id")
        protected int id;

        @SerializedName("level")
        protected int level;

        /**
         * Public, unlike the other fields, and without a getter, so callers read it directly.
         */
        @SerializedName("country_code")
        public String countryCode;

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }
    }
}
