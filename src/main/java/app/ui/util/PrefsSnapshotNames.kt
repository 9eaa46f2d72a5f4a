@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Minified names of DataStore Preferences classes, as the preferences snapshot
// (PreferencesSnapshotJob) calls them.

/** androidx.datastore.preferences.core.MutablePreferences. */
typealias b_2 = MutablePreferences

/** MutablePreferences(map, startFrozen), whose constructor the library keeps to itself. */
fun b_2(preferencesMap: Map<out Preferences.Key<*>, Any>, startFrozen: Boolean): b_2 =
    MutablePreferences(preferencesMap.toMutableMap(), startFrozen)

/** androidx.datastore.preferences.core.Preferences.Key. */
typealias f_2<T> = Preferences.Key<T>
