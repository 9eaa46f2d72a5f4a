package app.hints

import aisearch.database.dao.ConversationDaoStatements
import app.preferences.LastUpdateStore
import datastore.OnboardingSaver
import org.cyridex.aisearch.database.model.HintDb

/**
 * The stored hints (HintsDb, through its DAO) and what the last hints update left in the
 * preferences: its time and whether a hint was shown.
 */
class HintsLocalDataSource(
    val dao: ConversationDaoStatements,
    val lastUpdateStore: LastUpdateStore,
) {
    suspend fun replaceHints(hints: List<HintDb>) = dao.replaceHints(hints)

    suspend fun hasHints(): Boolean = dao.count() > 0

    /** Stores the time of the last hints update in epoch milliseconds; null removes it. */
    suspend fun writeLastUpdateDate(millis: Long?) =
        OnboardingSaver.writeValue(lastUpdateStore.dataStore, LastUpdateStore.lastUpdateDate, millis)

    suspend fun readHintShown(): Boolean =
        OnboardingSaver.readValue(lastUpdateStore.dataStore, LastUpdateStore.hintShown, false)

    suspend fun writeHintShown(shown: Boolean) =
        OnboardingSaver.writeValue(lastUpdateStore.dataStore, LastUpdateStore.hintShown, shown)
}
