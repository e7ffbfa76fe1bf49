// Stand-in for Facebook's AccessToken: the SDK is built on android.support or does not resolve. The
// current token is set by a successful login (CallbackManager) and cleared by LoginManager.logOut();
// every change is told to the live AccessTokenTrackers.
package com.facebook;

public final class AccessToken {
    private static AccessToken current;
    private final String token;

    public AccessToken(String token) { this.token = token; }

    public String getToken() { return token; }

    public static synchronized AccessToken getCurrentAccessToken() { return current; }

    public static void setCurrentAccessToken(AccessToken token) {
        AccessToken old;
        synchronized (AccessToken.class) { old = current; current = token; }
        if (old != token) AccessTokenTracker.dispatch(old, token);
    }

    /** No server to ask here: the current token stays as it is. */
    public static void refreshCurrentAccessTokenAsync() {}
}
