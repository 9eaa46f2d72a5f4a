package app.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import datastore.AppDataStore
import datastore.OnboardingSaver

// Preference keys ValueCollector reads (modes 8 to 19). Keys the first commit already has are
// joined under the names ValueCollector uses.

/**
 * A preference source over the app's DataStore (app/di/factories/DefinitionFactory 5); its key is
 * whether the search route was opened (mode 8).
 */
class SearchRepository(dataStore: AppDataStore) : OnboardingSaver(dataStore, 5) {
    companion object {
        val route = booleanPreferencesKey("search_route_opened")
    }
}

/** How many answers were read (mode 9). */
object ReadCountKey {
    val value = intPreferencesKey("read_count")
}

/** The premium flag (mode 10). */
object PremiumFlagKey {
    val key = booleanPreferencesKey("premium_flag")
}

/** Which prompts were shown or cancelled (modes 12 to 14). */
object FlagKeys {
    val isNpsShowed = booleanPreferencesKey("is_nps_showed")
    val isRatingShowed = booleanPreferencesKey("is_rating_showed")
    val isEventWasCanceled = booleanPreferencesKey("is_event_was_canceled")
}
