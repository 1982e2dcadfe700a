// Stand-in for the Facebook SDK (facebook-core): the signed-in user's access token. Facebook sign-in cannot be had here (the SDK needs a registered app and Facebook's servers), so no user is ever signed in and the current token stays null.
package com.facebook;

public final class AccessToken {
    private static AccessToken currentAccessToken;

    private final String token;

    private AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public String getToken() {
        return token;
    }
}
