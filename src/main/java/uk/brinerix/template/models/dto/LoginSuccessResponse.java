package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The session a sign-in opens.
 */
public class LoginSuccessResponse {

    @SerializedName("data")
    protected Data data;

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

        public String getAuthToken() {
            return authToken;
        }

        public String getAccountToken() {
            return accountToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
