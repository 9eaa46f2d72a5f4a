package app.preferences

import androidx.datastore.preferences.core.intPreferencesKey
import datastore.AppDataStore
import datastore.OnboardingSaver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.cyridex.aisearch.models.conversation.SearchRequestsCount
import preferences.AnalyticsPrefsDataSource

/** The number of searches the user has sent, kept for the analytics user properties. */
class ProfileRepository(dataStore: AppDataStore) : OnboardingSaver(dataStore, 0), AnalyticsPrefsDataSource {

    /** The stored count on every change, 0 before the first search. */
    fun getProfileIdFlow(): Flow<SearchRequestsCount> =
        dataStore.data.map { SearchRequestsCount(it[searchesCount] ?: 0) }

    suspend fun increaseSearchCount() = increment(dataStore, searchesCount)

    companion object {
        val searchesCount = intPreferencesKey("s_r_c")
    }
}
