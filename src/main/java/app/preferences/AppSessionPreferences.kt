package app.preferences

import app.ui.util.ComposeUtils2
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The stored app session, as AppSessionRepository takes it. */
interface AppSessionPrefsDataSource

class AppSessionPreferences(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId),
    AppSessionPrefsDataSource {

    companion object {
        /** The count of app sessions (LimitedEventsController reads it); DelayedAction removes it. */
        val SESSION_KEY = ComposeUtils2.nameFromText("a_s")
    }
}
