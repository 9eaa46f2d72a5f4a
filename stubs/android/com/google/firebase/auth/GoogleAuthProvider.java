// Stand-in for Firebase Authentication's Google provider (firebase-auth is not served here). The
// sign-in stand-in (googleauth.GoogleAuthSdk) hands the Google account's e-mail address as the ID
// token, since no Google server signs one here.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken);
    }
}
