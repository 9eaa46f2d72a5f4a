// The Google sign-in stand-in (googleauth.GoogleAuthSdk) under the package the Koin definitions name.
package app.googleauth

typealias GoogleAuthSdk = googleauth.GoogleAuthSdk
