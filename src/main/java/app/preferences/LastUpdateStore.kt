/*
 * Reads when data was last updated and in which language, from the shared data store. The date is
 * kept as epoch milliseconds and rebuilt into a Calendar. The language string maps through LangDb
 * and toLang, giving null when it is absent or unmapped.
 */
package app.preferences

import storage.OnboardingSaver
import mapping.toLang
import datastore.AppDataStore
import app.ui.util.ComposeUtils2
import app.ui.util.OnboardingKey
import java.util.Calendar
import org.cyridex.aisearch.database.model.LangDb

class LastUpdateStore(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId), LastUpdateStorage {

    companion object {
        val hintShown = ComposeUtils2.createNameRef("i_h_r_1")
        val lastUpdateDate = ComposeUtils2.nameFromString("h_l_u_d")
        val lastUpdateLanguage = ComposeUtils2.toNameValue("h_l_u_l")
    }

    /**
     * Returns null when no date is stored; otherwise a Calendar in the default time zone set to
     * the stored millis, so 0 gives the epoch instant.
     */
    override suspend fun readLastUpdateDate(): Calendar? {
        val date = readNullable(dataStore, lastUpdateDate)
        return if (date != null) {
            // The cast expects the stored value to be a Long; any other type throws
            // ClassCastException.
            val value = date as Long
            Calendar.getInstance().apply {
                timeInMillis = value
            }
        } else null
    }

    override suspend fun readLastUpdateLanguage() = readNullable(dataStore, lastUpdateLanguage)?.let {
        LangDb.fromString(it)?.toLang()
    }
}
