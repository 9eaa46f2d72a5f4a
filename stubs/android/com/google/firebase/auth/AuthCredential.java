// Stand-in for Firebase Authentication's credential (firebase-auth is not served here): what a sign-in
// provider vouches for. The Google one (GoogleAuthProvider) carries the Google account it was made for.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    final String email;

    AuthCredential(String provider, String email) {
        this.provider = provider;
        this.email = email;
    }

    public String getProvider() {
        return provider;
    }
}
