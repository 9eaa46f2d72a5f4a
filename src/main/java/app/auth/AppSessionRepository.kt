package app.auth

import app.preferences.AppSessionPrefsDataSource

/**
 * Holds the session prefs source and declares no members of its own.
 */
class AppSessionRepository(
    private val appSessionPrefsDataSource: AppSessionPrefsDataSource
)
