package app.home

/** The home screen's state as StateObserverContinuation reads it from its State. */
sealed interface ScreenState
