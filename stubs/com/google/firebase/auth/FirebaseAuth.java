// Stand-in for Firebase Auth: not served (and it needs FirebaseApp and Play services). Plain: no session.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public void signOut() {}
}
