// Stand-in for Firebase Authentication's signed-in user (see FirebaseAuth): its id and its ID token.
// R() = isAnonymous() under R8's name; instances are U5.f_2, which also holds the app's name.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    /** How long an ID token lasts, as Firebase's do. */
    static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final String uid;
    private final boolean anonymous;
    private String token;
    private long tokenExpiry;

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
