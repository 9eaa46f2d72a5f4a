package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Value must be [Int]
 */
internal class IncrementIntPreference(
	private val key: Preferences.Key<Int>
) {

	/**
	 * Value must be [Int]
	 */
	suspend operator fun invoke(prefs: MutablePreferences) {
		// A missing key counts as 0, so the first call stores 1.
		val value = prefs[key] ?: 0
		prefs[key] = value + 1
	}
}
