package app.account

/** The Google sign-in finished: the account is refreshed and history re-syncs (AuthTokenSyncer). */
data object SuccessLogin : LogoutResult

/** The user closed the Google account picker without signing in (FirebaseTokenLambda). */
data object CancelSignIn : LogoutResult

// The names the login screen's result handler (ActionDispatcher2 kind 21) matches them by.
typealias LogoutCancelled = SuccessLogin
typealias LogoutLoading = CancelSignIn

/** What the auth workflow reports to its collectors (AuthTokenSyncer.eventFlow). */
typealias Event = LogoutResult

/** The Firebase sign-in with Google, as AuthTokenSyncer takes it. */
typealias FirebaseAuthRepository = domain.GoogleAuthRepository

/** The account's tokens and state, as AuthTokenSyncer takes them. */
typealias AccountRepository = app.domain.AccountRepository
