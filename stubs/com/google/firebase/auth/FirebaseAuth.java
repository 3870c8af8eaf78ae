package com.google.firebase.auth;

import android.util.Log;

/**
 * Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth). The
 * app signs in to its own server, never to Firebase, so nothing here signs in; the stand-in only
 * records the sign-outs the app asks for. Only the members the app calls.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private int signOutCount;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized void signOut() {
        signOutCount++;
        Log.d("FirebaseAuth", "Signed out");
    }

    /**
     * Stand-in only, for tests: how many times signOut has run.
     */
    public synchronized int getSignOutCount() {
        return signOutCount;
    }
}
