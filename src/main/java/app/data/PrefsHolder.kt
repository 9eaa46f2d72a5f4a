/*
 * Holds a PrefsDataStore and exposes it read-only as store.
 */
package app.data

import app.prefs.PrefsDataStore

class PrefsHolder(
        private val prefsDataStore: PrefsDataStore
) {
        val store: PrefsDataStore get() = prefsDataStore
}
