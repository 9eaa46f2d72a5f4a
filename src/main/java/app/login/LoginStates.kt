package app.login

/** What the login screen shows: idle, a sign-in running, or closed by the user. */
sealed interface LoginUiState

data object LoginIdleState : LoginUiState

/** A Google sign-in has been started and not yet answered. */
data object LoginStateFlag : LoginUiState

data object LoginClosedState : LoginUiState
