/*
 * Decodes a JSON list of banner DTOs stored under one preferences key. It uses the list to
 * download missing banner URLs or to select banners for an event. Every public lookup rereads and
 * decodes the store through readStoredIds. A missing key or malformed JSON yields an empty list.
 */
package app.data

import app.banner.BannerDownloader
import app.prefs.IdsDataStore
import app.prefs.IdsDataStoreImpl
import app.promo.events.EventNames
import banner.model.HtmlBannerDto
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class ItemRepository(
        private val prefsDataStore: IdsDataStore,
        val localManager: BannerDownloader,
        private val jsonMapper: Json
) {
    val json: Json get() = jsonMapper
    val preferences: IdsDataStore get() = prefsDataStore

    /**
     * Deduplicates URLs before downloading, so two banners sharing a URL trigger one entry in the
     * request.
     */
    suspend fun syncIds() =
            localManager.downloadMissing(readStoredIds().map { it.url }.distinct())

    /**
     * Keeps every banner whose snEventName equals the key's primaryName, keeping stored order; no
     * match gives an empty list.
     */
    suspend fun findItemsByKey(
            key: EventNames
    ): List<HtmlBannerDto> =
            readStoredIds().filter { it.snEventName == key.primaryName }

    /**
     * The cast requires IdsDataStoreImpl, and firstOrNull takes only the data flow's current
     * value.
     */
    suspend fun readStoredIds(): List<HtmlBannerDto> =
            (prefsDataStore as IdsDataStoreImpl).dataStore.data
                    .map { it[IdsDataStoreImpl.IDS] }
                    .firstOrNull()
                    ?.let { json ->
                        runCatching {
                            // Decoding errors are caught by runCatching and become an empty
                            // result.
                            jsonMapper.decodeFromString(
                                    ListSerializer(HtmlBannerDto.serializer()),
                                    json
                            ) ?: throw NullPointerException("json is null")
                        }.getOrNull()
                    }
                    .orEmpty()
}
