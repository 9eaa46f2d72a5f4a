/*
 * Declares the notifications flags store over the app's DataStore, with its reads and writes
 * coming from OnboardingSaver.
 */
package app.preferences

import app.ui.util.ComposeUtils2
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The notifications flags, as NotificationsFlowProvider takes them. */
interface NotificationsPrefsLocalDataSource

/**
 * storeId is passed unchanged to OnboardingSaver.
 */
class NotificationsPrefs(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId),
    NotificationsPrefsLocalDataSource {

    companion object {
        val NOTIFICATIONS_LAUNCHED_KEY = ComposeUtils2.createNameRef("n_l")
    }
}
