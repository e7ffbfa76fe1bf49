// Stand-in for Facebook's CallbackManager: the SDK is built on android.support or does not resolve.
// onActivityResult handles only LOGIN_REQUEST_CODE: RESULT_OK with extra EXTRA_ACCESS_TOKEN
// ("accessToken") makes that the current AccessToken and reports onSuccess; RESULT_CANCELED without
// extra "error" reports onCancel; anything else reports onError (message: extra "error").
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import com.facebook.login.LoginResult;

public interface CallbackManager {
    int LOGIN_REQUEST_CODE = 0xface;
    String EXTRA_ACCESS_TOKEN = "accessToken";

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** Called by LoginButton.registerCallback. */
    void registerLoginCallback(FacebookCallback<LoginResult> callback);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                private FacebookCallback<LoginResult> callback;

                @Override public void registerLoginCallback(FacebookCallback<LoginResult> cb) { callback = cb; }

                @Override public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    if (requestCode != LOGIN_REQUEST_CODE) return false;
                    String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
                    String error = data == null ? null : data.getStringExtra("error");
                    if (resultCode == Activity.RESULT_OK && token != null) {
                        AccessToken accessToken = new AccessToken(token);
                        AccessToken.setCurrentAccessToken(accessToken);
                        if (callback != null) callback.onSuccess(new LoginResult(accessToken));
                    } else if (callback == null) {
                        return true;
                    } else if (resultCode == Activity.RESULT_CANCELED && error == null) {
                        callback.onCancel();
                    } else {
                        callback.onError(new FacebookException(error != null ? error : "Login failed: no access token"));
                    }
                    return true;
                }
            };
        }
    }
}
