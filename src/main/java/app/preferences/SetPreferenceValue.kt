/*
 * Holds one key and value until it is invoked on a MutablePreferences, so a write can be built
 * first and applied to the preferences later.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.data.AppDataStore
import java.io.Serializable

/**
 * Writes [value] under [key], or removes [key] when [value] is null.
 */
internal class SetPreferenceValue(
	private val dataStore: AppDataStore,
	private val key: Preferences.Key<*>,
	private val value: Serializable?
) {

	suspend operator fun invoke(prefs: MutablePreferences) {
		if (value != null) {
			// The cast is unchecked at runtime, so the value must have the key's declared type.
			@Suppress("UNCHECKED_CAST")
			prefs[key as Preferences.Key<Serializable>] = value
		} else {
			prefs.remove(key)
		}
	}
}
