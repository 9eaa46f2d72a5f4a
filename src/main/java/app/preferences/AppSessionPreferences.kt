package app.preferences

import app.ui.util.ComposeUtils2
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The stored app session, as AppSessionRepository takes it. */
interface AppSessionPrefsDataSource

class AppSessionPreferences(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId),
    AppSessionPrefsDataSource {

    companion object {
        /** The saved session (its start time); DelayedAction removes it. */
        val SESSION_KEY = ComposeUtils2.nameFromString("a_s")
    }
}
