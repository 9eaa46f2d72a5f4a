/*
 * Reads the user's limited-events cohort, kept as a string in the app DataStore through helpers
 * inherited from OnboardingSaver, and maps it to a LimitedEventsCohort value.
 */
package app.preferences

import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.AppDataStore
import app.onboarding.OnboardingSaver
import org.cyridex.aisearch.models.LimitedEventsCohort

class LimitedEventsCohortPreferences(
	dataStore: AppDataStore,
	version: Int
) : OnboardingSaver(dataStore, version), EventsCohortSettings {

	companion object {
		val limitedEventsCohortKey = stringPreferencesKey("l_e_c")
		val COHORT_KEY get() = limitedEventsCohortKey
	}

	/** The cohort and the DataStore, under the names LimitedEventsController reads. */
	suspend fun getCohort() = getLimitedEventsCohort()
	val store get() = dataStore

	/**
	 * Only the exact strings "unlimited" and "limited" select a cohort. A missing value or any
	 * other string, such as "Limited", gives UNKNOWN.
	 */
	override suspend fun getLimitedEventsCohort(): LimitedEventsCohort =
		when (readPreference(limitedEventsCohortKey)) {
			"unlimited" -> LimitedEventsCohort.UNLIMITED
			"limited" -> LimitedEventsCohort.LIMITED
			else -> LimitedEventsCohort.UNKNOWN
		}
}
