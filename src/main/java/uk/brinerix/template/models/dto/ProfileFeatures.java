/*
 * Gson reads each feature flag from the profile JSON as an int. Each ...Active method treats only
 * the value 1 as on, so 0, 2 or a missing key all count as off.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Features a profile has. A default instance (all 0) turns everything off.
 */
public class ProfileFeatures {

    /**
     * Raw flag; isRatingActive compares it with 1, and getRating hands on the number itself.
     */
    @SerializedName("rating")
    protected int rating;

    @SerializedName("social_sharing")
    protected int socialSharing;

    @SerializedName("favorites")
    protected int favorites;

    @SerializedName("downloads")
    protected int downloads;

    @SerializedName("manage_account")
    protected int manageAccount;

    @SerializedName("change_password")
    protected int changePassword;

    @SerializedName("device_management")
    protected int deviceManagement;

    public ProfileFeatures() {
    }

    public int getRating() {
        return rating;
    }

    /**
     * Exact match on 1: a value such as 2 counts as off here, though getRating still returns 2.
     */
    public boolean isRatingActive() {
        return rating == 1;
    }

    public boolean isSocialSharingActive() {
        return socialSharing == 1;
    }

    public boolean isFavoritesActive() {
        return favorites == 1;
    }

    public boolean isDownloadsActive() {
        return downloads == 1;
    }

    public boolean isManageAccountActive() {
        return manageAccount == 1;
    }

    public boolean isChangePasswordActive() {
        return changePassword == 1;
    }

    public boolean isDeviceManagementActive() {
        return deviceManagement == 1;
    }
}
