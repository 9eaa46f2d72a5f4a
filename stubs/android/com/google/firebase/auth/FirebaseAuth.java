// Stand-in for Firebase Authentication (firebase-auth is not served here): only the members the app
// calls. It signs in anonymously for real, on the device: a new user id is made and kept in the app's
// private preferences, so the same user comes back after a restart until signOut(). ID tokens have the
// form "<uid>.<epochSeconds of expiry>", which the backend stand-in accepts until that time.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public class FirebaseAuth {
    private static final String PREFERENCES = "com.google.firebase.auth.stand_in";
    private static final String KEY_UID = "uid";
    private static final char[] UID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

    private static FirebaseAuth instance;

    private final SharedPreferences preferences;
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    private FirebaseAuth(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String uid = preferences.getString(KEY_UID, null);
        currentUser = uid == null ? null : new FirebaseUser(uid, true);
    }

    /** The instance of the app's process; its context is the default FirebaseApp's, or else the application's. */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth(applicationContext());
        }
        return instance;
    }

    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException noFirebaseApp) {
            // No google-services configuration: the process's application holds the private storage.
            return ActivityThread.currentApplication();
        }
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in as a new anonymous user, or keeps the anonymous user already signed in. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null || !currentUser.isAnonymous()) {
            StringBuilder uid = new StringBuilder(28);
            for (int i = 0; i < 28; i++) {
                uid.append(UID_CHARS[random.nextInt(UID_CHARS.length)]);
            }
            currentUser = new FirebaseUser(uid.toString(), true);
            preferences.edit().putString(KEY_UID, currentUser.getUid()).apply();
        }
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public synchronized void signOut() {
        currentUser = null;
        preferences.edit().remove(KEY_UID).apply();
    }
}
