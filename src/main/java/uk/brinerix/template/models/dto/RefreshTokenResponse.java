/*
 * Gson reads the renewed auth and refresh tokens from the data object. The outer getters reach
 * into Data, so callers need no null check of their own.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * New tokens for a session whose auth token expired.
 */
public class RefreshTokenResponse {

    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    /**
     * The new session token, or null when the response carries none.
     */
    public String getAuthToken() {
        return data != null ? data.authToken : null;
    }

    /**
     * Same rule as getAuthToken: null when data is missing or carries no refresh_token.
     */
    public String getRefreshToken() {
        return data != null ? data.refreshToken : null;
    }

    public static class Data {

        @SerializedName("auth_token")
        protected String authToken;

        @SerializedName("refresh_token")
        protected String refreshToken;

        public String getAuthToken() {
            return authToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
