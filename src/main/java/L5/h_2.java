package L5;

import com.google.firebase.FirebaseApp;

/** FirebaseApp under R8's name in app.auth2.AuthManager: e(name) = FirebaseApp.getInstance(name). */
public final class h_2 {
    private h_2() {
    }

    public static FirebaseApp e(String name) {
        return FirebaseApp.getInstance(name);
    }
}
