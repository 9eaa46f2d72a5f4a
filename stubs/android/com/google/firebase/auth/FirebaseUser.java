// Stand-in for Firebase Authentication's signed-in user (see FirebaseAuth): its id and its ID token.
// R() = isAnonymous() under R8's name; instances are U5.f_2, which also holds the app's name.
// Under R8's names for the reCAPTCHA-protected calls: a_3 = the lock over the provider data, getC()
// = the provider data (the providers the user signed in with), D(email, force, action) = an action
// for an address on the user's account.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzahk;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

import java.util.Collections;

public class FirebaseUser {
    /** How long an ID token lasts, as Firebase's do. */
    static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final String uid;
    private final boolean anonymous;
    private String token;
    private long tokenExpiry;

    /** Held while the provider data is read. */
    public final Object a_3 = new Object();

    protected FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean R() {
        return isAnonymous();
    }

    /** The provider the user signed in with: "firebase" for an anonymous user. */
    public String getProviderId() {
        return "firebase";
    }

    /** The provider data: here the one provider the user signed in with. */
    public zzahk getC() {
        return new zzahk(Collections.singletonList(getProviderId()));
    }

    /**
     * Runs the reCAPTCHA-protected action for the address on this user's account. The stand-in's
     * backend asks for no reCAPTCHA token, forced or not: the action succeeds with the address.
     */
    public Task<String> D(String email, boolean forceRecaptcha, RecaptchaAction action) {
        if (email == null || email.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("No address for " + action));
        }
        return Tasks.forResult(email);
    }

    /** The cached ID token while it is still valid, else (or when forced) a new one. */
    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis() / 1000;
        if (forceRefresh || token == null || now >= tokenExpiry) {
            tokenExpiry = now + TOKEN_LIFETIME_SECONDS;
            token = uid + "." + tokenExpiry;
        }
        return Tasks.forResult(new GetTokenResult(token));
    }
}
