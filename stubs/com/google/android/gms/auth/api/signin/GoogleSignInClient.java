// Stand-in for GoogleSignInClient: needs Play services at run time. getSignInIntent() is an intent of
// action ACTION_SIGN_IN that no activity here answers; the run hands the result back (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) { this.options = options; }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("serverClientId", options.getServerClientId())
                .putExtra("requestEmail", options.isEmailRequested());
    }

    public Task<Void> signOut() { return Task.forResult(null); }
}
