/*
 * Gson maps provider, auth_type and auth_endpoint onto three fields that can only be read once the
 * object is built.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A way to sign in offered by the server. provider names it ("email", "facebook", "twitter",
 * ...), authType says how it works ("email_password", "login_password", "oauth", ...) and
 * authEndpoint, when set, is the path ("/auth/login") the sign-in is posted to.
 */
public class AuthenticationProvider {

    @SerializedName("provider")
    protected String provider;

    @SerializedName("auth_type")
    protected String authType;

    @SerializedName("auth_endpoint")
    protected String authEndpoint;

    /**
     * Leaves every field null until Gson or a caller fills them.
     */
    public AuthenticationProvider() {
    }

    /**
     * The three arguments are stored as given, nulls included.
     */
    public AuthenticationProvider(String provider, String authType, String authEndpoint) {
        this.provider = provider;
        this.authType = authType;
        this.authEndpoint = authEndpoint;
    }

    public String getProvider() {
        return provider;
    }

    public String getAuthType() {
        return authType;
    }

    public String getAuthEndpoint() {
        return authEndpoint;
    }
}
