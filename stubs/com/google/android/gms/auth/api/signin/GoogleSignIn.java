// Stand-in for Google Sign-In: needs Play services at run time. The account comes from the result
// Intent a run hands back to onActivityResult: extra EXTRA_ID_TOKEN ("idToken", and optionally
// EXTRA_EMAIL "email"). No intent, or one without an id token, fails with ApiException.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static final String EXTRA_ID_TOKEN = "idToken";
    public static final String EXTRA_EMAIL = "email";
    public static final int SIGN_IN_FAILED = 12500, SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) return Task.forException(new ApiException(SIGN_IN_CANCELLED, "sign-in cancelled"));
        String idToken = data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null) return Task.forException(new ApiException(SIGN_IN_FAILED, "no id token"));
        return Task.forResult(new GoogleSignInAccount(idToken, data.getStringExtra(EXTRA_EMAIL)));
    }
}
