// Stand-in for GoogleSignInAccount: needs Play services at run time. Made by GoogleSignIn from a result intent.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken, email;

    GoogleSignInAccount(String idToken, String email) { this.idToken = idToken; this.email = email; }

    public String getIdToken() { return idToken; }

    public String getEmail() { return email; }
}
