package app.model

/** How a Google sign-in ended (GoogleAuthSdk.signIn): signed in, failed with an error, or cancelled. */
sealed interface SignInResult {
    data object Success : SignInResult
    data class Failure(val error: Exception) : SignInResult
    data object Cancel : SignInResult
}
