package app.auth

import app.preferences.AppSessionPrefsDataSource

/**
 * Holds the session prefs source and declares no members of its own.
 */
class AppSessionRepository(
    private val appSessionPrefsDataSource: AppSessionPrefsDataSource
) {
    /** The session prefs, under the names LimitedEventsController and DelayedAction read. */
    val storage: AppSessionPrefsDataSource get() = appSessionPrefsDataSource
    val preferences: AppSessionPrefsDataSource get() = appSessionPrefsDataSource
}
