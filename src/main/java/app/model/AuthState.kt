package app.model

/** Who is signed in with Firebase: nobody, an anonymous user, or an [Account]. */
sealed interface AuthState

/** The name AccountRepositoryImpl gives the same state. */
typealias FirebaseUserState = AuthState

/** Nobody is signed in. */
data object NoUser : AuthState

/** An anonymous Firebase user is signed in. */
data object AnonymousUser : AuthState
