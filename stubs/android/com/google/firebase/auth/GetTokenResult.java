// Stand-in for Firebase Authentication's ID token result (see FirebaseAuth); a = the token under R8's name.
package com.google.firebase.auth;

public class GetTokenResult {
    public final String a;

    GetTokenResult(String token) {
        this.a = token;
    }

    public String getToken() {
        return a;
    }
}
