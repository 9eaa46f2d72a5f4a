package domain

/** The Firebase sign-in with Google (app.auth.GoogleFirebaseAuthRepository); its callers cast to the implementation. */
interface GoogleAuthRepository
