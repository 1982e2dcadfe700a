/*
 * Holds the Gson-filled list of signed-in sessions. Each session gives its token, device name,
 * device type and last login as plain strings.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices signed in to the account; authToken identifies a device's session.
 */
public class AccountSessionsResponse {

    @SerializedName("data")
    protected List<Data> data;

    /**
     * Never null.
     */
    public List<Data> getData() {
        // When the list is absent, each call returns a new empty list that is not stored, so
        // adding to it leaves the response unchanged.
        return data == null ? new ArrayList<>() : data;
    }

    public static class Data {

        @SerializedName("auth_token")
        protected String authToken;

        @SerializedName("device_name")
        protected String deviceName;

        @SerializedName("device_type")
        protected String deviceType;

        @SerializedName("last_login")
        protected String lastLogin;

        public String getAuthToken() {
            return authToken;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getLastLogin() {
            return lastLogin;
        }
    }
}
