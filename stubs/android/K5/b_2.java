// Stand-in for Firebase Authentication's listener notification, under R8's name K5.b_2 that
// app.auth2.AuthManager writes: run() tells one auth state listener about the auth's current state
// (see com.google.firebase.auth.FirebaseAuth). The flag and the number are R8's and pick nothing here.
package K5;

import com.google.firebase.auth.FirebaseAuth;

public final class b_2 implements Runnable {
    private final FirebaseAuth auth;
    private final FirebaseAuth.AuthStateListener listener;

    public b_2(FirebaseAuth auth, FirebaseAuth.AuthStateListener listener, boolean flag, int id) {
        this.auth = auth;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAuthChanged(auth);
    }
}
