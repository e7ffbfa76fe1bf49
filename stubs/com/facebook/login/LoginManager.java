// Stand-in for Facebook's LoginManager: the SDK is built on android.support or does not resolve.
// logOut() clears the current AccessToken (trackers are told).
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() { return INSTANCE; }

    public void logOut() { AccessToken.setCurrentAccessToken(null); }
}
