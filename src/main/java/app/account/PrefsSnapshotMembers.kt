package app.account

import Y1.e_2
import androidx.datastore.preferences.core.Preferences
import app.ui.util.b_2

// The members PreferencesSnapshotJob's snapshot calls on DataStore's classes, under their minified
// names.

/** MutablePreferences.asMap(). */
internal fun b_2.a(): Map<Preferences.Key<*>, Any> = asMap()

/** MutablePreferences.set(key, value). */
internal fun <T> b_2.e(key: Preferences.Key<T>, value: T) = set(key, value)

/** Preferences.Key.name. */
internal val Preferences.Key<*>.a: String get() = name

/** The view itself: its getAll() already gives only the migration's keys. */
internal val e_2.a: e_2 get() = this

internal val e_2.all: Map<String, Any?> get() = getAll()

/** No key limit beyond the one getAll() applies. */
internal val e_2.b: Set<String>? get() = null
