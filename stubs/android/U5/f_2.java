// Stand-in for Firebase Authentication's user implementation, under R8's name U5.f_2 that
// app.auth2.AuthManager casts to: a FirebaseUser (see com.google.firebase.auth.FirebaseAuth) whose
// field c is the name of the FirebaseApp it belongs to, userInfo what its sign-in provider tells of it
// (authimpl.FirebaseUserImpl in app.auth.AccountRepositoryImpl). Anonymous users have provider
// "firebase" and nothing else. The field c is the app's name; FirebaseUser's provider data is the
// getter getC(), which Kotlin reads as user.c only where the type is FirebaseUser.
package U5;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;

public final class f_2 extends FirebaseUser {
    public final String c;
    public final UserInfo userInfo = new UserInfo();

    /** The provider's profile of the user; photoUri is parsed from photoUrl by its first reader. */
    public static final class UserInfo {
        public String providerId = "firebase";
        public String displayName;
        public String email;
        public String photoUrl;
        public Uri photoUri;
    }

    public f_2(String uid, boolean anonymous, String appName) {
        super(uid, anonymous);
        this.c = appName;
    }

    @Override
    public String getProviderId() {
        return userInfo.providerId;
    }
}
