package app.preferences

import app.ui.util.ComposeUtils2
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The first-launch flags, as FirstLaunchRepository takes them. */
interface FirstLaunchPrefsDataSource

class FirstLaunchPreferences(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId),
    FirstLaunchPrefsDataSource {

    companion object {
        val FIRST_LAUNCH_KEY = ComposeUtils2.createNameRef("f_l")
        val LAUNCHED_KEY = ComposeUtils2.createNameRef("l_d")

        /** The first-launch flag under the name ValueCollector reads it by. */
        val firstLaunch get() = FIRST_LAUNCH_KEY
    }
}
