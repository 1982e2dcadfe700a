/*
 * Carries the tokens returned by a successful sign-in under data, plus a flag telling whether the
 * account's device limit was reached.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The session a sign-in opens.
 */
public class LoginSuccessResponse {

    @SerializedName("data")
    protected Data data;

    /**
     * Null if the response had no data object; check it before reading the tokens.
     */
    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("auth_token")
        protected String authToken;

        @SerializedName("account_token")
        protected String accountToken;

        @SerializedName("refresh_token")
        protected String refreshToken;

        /** 1 when the account has no free device: the session may only list the devices. */
        @SerializedName("device_limit_reached")
        protected int deviceLimitReached;

        public String getAuthToken() {
            return authToken;
        }

        public String getAccountToken() {
            return accountToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        /**
         * Any value other than 1 reads as false, including an absent key that Gson leaves at 0.
         */
        public boolean isDeviceLimitReached() {
            return deviceLimitReached == 1;
        }
    }
}
