// Stand-in for Firebase Authentication (firebase-auth is not served here): only the members the app
// calls. It signs in anonymously for real, on the device: a new user id is made and kept in the app's
// private preferences, so the same user comes back after a restart until signOut(). signInWithCredential
// signs in with a Google account (GoogleAuthProvider) as a user whose uid follows from its address. ID tokens have the
// form "<uid>.<epochSeconds of expiry>", which the backend stand-in accepts until that time.
// Members under R8's names, as app.auth2.AuthManager writes them: d = the auth state listeners (told on
// each change of user, on the main thread through u), f = the signed-in user, d(user, force) = its ID
// token (getAccessToken); getInstance(app) = the one instance (one app only); getJ() = the signed-in user.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class FirebaseAuth {
    private static final String PREFERENCES = "com.google.firebase.auth.stand_in";
    private static final String KEY_UID = "uid";
    private static final String KEY_EMAIL = "email";
    private static final char[] UID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

    private static FirebaseAuth instance;

    private final SharedPreferences preferences;
    private final SecureRandom random = new SecureRandom();
    public FirebaseUser f;
    public final List<AuthStateListener> d = new CopyOnWriteArrayList<>();
    public final Executor u = new Handler(Looper.getMainLooper())::post;

    /** Told when the signed-in user changes (onAuthStateChanged, under the name its implementer uses). */
    public interface AuthStateListener {
        void onAuthChanged(FirebaseAuth auth);
    }

    private FirebaseAuth(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String uid = preferences.getString(KEY_UID, null);
        String email = preferences.getString(KEY_EMAIL, null);
        f = uid == null ? null : email == null ? newUser(uid) : googleUser(uid, email);
    }

    /** The instance of the app's process; its context is the default FirebaseApp's, or else the application's. */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth(applicationContext());
        }
        return instance;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return getInstance();
    }

    private static FirebaseUser newUser(String uid) {
        return new U5.f_2(uid, true, appName());
    }

    /** A user signed in with a Google account: the same account always gets the same uid. */
    private static FirebaseUser googleUser(String uid, String email) {
        U5.f_2 user = new U5.f_2(uid, false, appName());
        user.userInfo.providerId = GoogleAuthProvider.PROVIDER_ID;
        user.userInfo.email = email;
        user.userInfo.displayName = email.substring(0, Math.max(email.indexOf('@'), 0));
        return user;
    }

    private static String appName() {
        String appName;
        try {
            appName = FirebaseApp.getInstance().getName();
        } catch (IllegalStateException noFirebaseApp) {
            appName = FirebaseApp.DEFAULT_APP_NAME;
        }
        return appName;
    }

    /** The user's ID token: the cached one, or a new one when forced or expired. */
    public Task<GetTokenResult> d(FirebaseUser user, boolean forceRefresh) {
        return user.getIdToken(forceRefresh);
    }

    private void notifyListeners() {
        for (AuthStateListener listener : d) {
            u.execute(new K5.b_2(this, listener, false, 10));
        }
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
        return f;
    }

    /** The signed-in user (j under R8's name, read as a property); null when nobody is signed in. */
    public synchronized FirebaseUser getJ() {
        return f;
    }

    /** Signs in as a new anonymous user, or keeps the anonymous user already signed in. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (f == null || !f.isAnonymous()) {
            StringBuilder uid = new StringBuilder(28);
            for (int i = 0; i < 28; i++) {
                uid.append(UID_CHARS[random.nextInt(UID_CHARS.length)]);
            }
            f = newUser(uid.toString());
            preferences.edit().putString(KEY_UID, f.getUid()).remove(KEY_EMAIL).apply();
            notifyListeners();
        }
        return Tasks.forResult(new AuthResult(f));
    }

    /** Signs in as the user the credential's account stands for; the anonymous user is left. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.email == null || credential.email.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The credential names no account"));
        }
        String uid = java.util.UUID.nameUUIDFromBytes(credential.email.toLowerCase(java.util.Locale.ROOT)
                .getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 28);
        f = googleUser(uid, credential.email);
        preferences.edit().putString(KEY_UID, uid).putString(KEY_EMAIL, credential.email).apply();
        notifyListeners();
        return Tasks.forResult(new AuthResult(f));
    }

    public synchronized void signOut() {
        f = null;
        preferences.edit().remove(KEY_UID).remove(KEY_EMAIL).apply();
        notifyListeners();
    }
}
