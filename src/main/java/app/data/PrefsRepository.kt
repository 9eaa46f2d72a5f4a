/*
 * Decodes a JSON list of banner DTOs kept under the ENTRIES preference key. It downloads their
 * URLs when missing and filters them by event name. saveEntry instead passes a single URL and
 * event time straight to the downloader without touching the stored list. Each read goes through
 * readStoredList, which returns an empty list on a missing key or undecodable JSON.
 */
package app.data

import app.banner.BannerDownloader
import app.prefs.EntriesDataStore
import app.prefs.EntriesDataStoreImpl
import app.promo.events.EventNames
import banner.model.HtmlBannerDto
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class PrefsRepository(
        private val prefsDataStore: EntriesDataStore,
        val localManager: BannerDownloader,
        private val jsonMapper: Json
) {
    val json: Json get() = jsonMapper
    val store: EntriesDataStore get() = prefsDataStore

    /**
     * Delegates directly to downloadBanner with the given url and eventTime.
     */
    suspend fun saveEntry(
            url: String,
            eventTime: String
    ) = localManager.downloadBanner(url, eventTime)

    /**
     * Sends each distinct stored URL to downloadMissing, so duplicates collapse to one.
     */
    suspend fun syncEntries() =
            localManager.downloadMissing(readStoredList().map { it.url }.distinct())

    /**
     * The cast requires EntriesDataStoreImpl, and firstOrNull reads the current value once rather
     * than following updates.
     */
    suspend fun readStoredList(): List<HtmlBannerDto> =
            (prefsDataStore as EntriesDataStoreImpl).dataStore.data
                    .map { it[EntriesDataStoreImpl.ENTRIES] }
                    .firstOrNull()
                    ?.let { json ->
                        runCatching {
                            // A decoding exception is caught by runCatching and ends as an empty
                            // list through orEmpty.
                            jsonMapper.decodeFromString(
                                    ListSerializer(HtmlBannerDto.serializer()),
                                    json
                            ) ?: throw NullPointerException("json is null")
                        }.getOrNull()
                    }
                    .orEmpty()

    /**
     * Filters by equality between snEventName and the key's primaryName, so two matching banners
     * both return in stored order.
     */
    suspend fun findEntriesByKey(
            key: EventNames
    ): List<HtmlBannerDto> =
            readStoredList().filter { it.snEventName == key.primaryName }
}
