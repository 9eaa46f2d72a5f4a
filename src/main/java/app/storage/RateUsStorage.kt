package app.storage

import androidx.datastore.preferences.core.intPreferencesKey

/** Keys of the rate-us counters in the rate-review store. */
object RateUsStorage {
    /** App openings counted towards the rate-us prompt (ActionDispatcher2 kind 12). */
    val APP_OPENED_COUNT = intPreferencesKey("rate_us_app_opened_count")
}
