// Stand-in for Firebase Authentication's user implementation, under R8's name U5.f_2 that
// app.auth2.AuthManager casts to: a FirebaseUser (see com.google.firebase.auth.FirebaseAuth) whose
// field c is the name of the FirebaseApp it belongs to.
package U5;

import com.google.firebase.auth.FirebaseUser;

public final class f_2 extends FirebaseUser {
    public final String c;

    public f_2(String uid, boolean anonymous, String appName) {
        super(uid, anonymous);
        this.c = appName;
    }
}
