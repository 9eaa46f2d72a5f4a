package app.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter

// The names ScreenDataLoader waits on.

/** The consent (GDPR) state the start follows: the holder's gdprState. */
val StartupStateHolder.stateFlow: StateFlow<GdprState> get() = gdprState

/** Passes the first-launch flag once it is set: the onboarding was shown (FirstLaunchWorker sets it). */
fun Flow<Boolean>.filterFirstLaunchShown(): Flow<Boolean> = filter { it }

/** Passes the consent state once no consent form is asked for any more: consent obtained or not needed. */
fun Flow<GdprState>.filterIsGdprAccepted(): Flow<GdprState> = filter { it == GdprState.NotRequired }
