// Stand-in for the Twitter SDK (twitter-core), which no registry serves: the Twitter session the device holds. Twitter sign-in cannot be had here (the SDK needs a registered app and Twitter's servers), so there is no session unless a test's call sets one.
package com.twitter.sdk.android.core;

public final class TwitterSession {
    private static TwitterSession activeSession;

    private final String token;
    private final String secret;

    private TwitterSession(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    /** The session of the Twitter user signed in on the device; null when there is none. */
    public static TwitterSession getActiveSession() {
        // In Twitter's SDK the session comes from TwitterCore's session manager, and its token and
        // secret come from getAuthToken().
        return activeSession;
    }

    /** Only a test calls this: a session with the token and secret, or none for a null token. */
    public static void setActiveSessionForTest(String token, String secret) {
        activeSession = token == null ? null : new TwitterSession(token, secret);
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }
}
