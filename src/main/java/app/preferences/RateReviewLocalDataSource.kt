package app.preferences

import app.ui.util.ComposeUtils2
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The rate-review counter (new threads counted towards the rate-us prompt). */
class RateReviewLocalDataSource(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId) {

    companion object {
        val COUNTER_KEY = ComposeUtils2.nameFromText("r_r_n")
    }
}
