/*
 * Reads a JSON list of rate-review configs stored as one string in a preferences data store. It
 * then either downloads missing items or finds the config for an event. Both syncNames and
 * findFirstMatch call readStoredNames afresh, so each sees the store's current contents. A missing
 * key or undecodable JSON gives an empty list instead of an error.
 */
package app.data

import app.banner.BannerDownloader
import app.prefs.NamesDataStore
import app.prefs.NamesDataStoreImpl
import app.promo.events.RateUsSourceEvent
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import review.model.RawRateReviewConfig

class EntryRepository(
        private val prefsDataStore: NamesDataStore,
        private val localManager: BannerDownloader,
        private val jsonMapper: Json
) {
        val json: Json get() = jsonMapper
        val store: NamesDataStore get() = prefsDataStore
        /**
         * Takes each config's non-null value and drops duplicates before downloading, so values
         * "a", null, "a" pass ["a"].
         */
        suspend fun syncNames() =
                localManager.downloadMissing(readStoredNames().mapNotNull { it.value }.distinct())

        /**
         * Returns the first config whose eventName equals the event's primaryName, or null when
         * none matches or nothing is stored.
         */
        suspend fun findFirstMatch(
                x: RateUsSourceEvent
        ): RawRateReviewConfig? =
                readStoredNames().find { it.eventName == (x.primaryName) }

        /**
         * The cast requires the NamesDataStoreImpl implementation, and firstOrNull reads only the
         * current snapshot of the flow.
         */
        suspend fun readStoredNames(): List<RawRateReviewConfig> =
                (prefsDataStore as NamesDataStoreImpl).dataStore.data
                        .map { it[NamesDataStoreImpl.NAMES] }
                        .firstOrNull()
                        ?.let { json ->
                                runCatching {
                                        // runCatching turns a decoding exception into null, which
                                        // orEmpty then maps to an empty list.
                                        jsonMapper.decodeFromString(
                                                ListSerializer(RawRateReviewConfig.serializer()),
                                                json
                                        ) ?: throw NullPointerException("json is null")
                                }.getOrNull()
                        }
                        .orEmpty()
}
