package datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * The base of the preference stores: holds the app's DataStore and reads and writes single keys of
 * it. storeId tells the stores apart and picks nothing here.
 */
open class OnboardingSaver(val dataStore: AppDataStore, val storeId: Int) {

    /** The stored value, or null when the key is absent. */
    suspend fun <T> readPreference(key: Preferences.Key<T>): T? = readNullable(dataStore, key)

    /** The stored value, or defaultValue when the key is absent. */
    suspend fun <T> readPreferenceOrDefault(key: Preferences.Key<T>, defaultValue: T): T =
        readValue(dataStore, key, defaultValue)

    companion object {
        suspend fun <T> readNullable(dataStore: AppDataStore, key: Preferences.Key<T>): T? =
            dataStore.data.first()[key]

        suspend fun <T> read(dataStore: AppDataStore, key: Preferences.Key<T>): T? =
            readNullable(dataStore, key)

        suspend fun <T> read(dataStore: AppDataStore, key: Preferences.Key<T>, defaultValue: T): T =
            readValue(dataStore, key, defaultValue)

        suspend fun <T> readValue(dataStore: AppDataStore, key: Preferences.Key<T>, defaultValue: T): T =
            readNullable(dataStore, key) ?: defaultValue

        /** Stores value under key; a null value removes the key. */
        suspend fun <T> writeValue(dataStore: AppDataStore, key: Preferences.Key<T>, value: T?) {
            dataStore.edit { prefs ->
                if (value == null) prefs.remove(key) else prefs[key] = value
            }
        }

        suspend fun <T> write(dataStore: AppDataStore, key: Preferences.Key<T>, value: T?) =
            writeValue(dataStore, key, value)

        suspend fun <T> save(dataStore: AppDataStore, key: Preferences.Key<T>, value: T?) =
            writeValue(dataStore, key, value)

        suspend fun <T> saveValue(dataStore: AppDataStore, key: Preferences.Key<T>, value: T?) =
            writeValue(dataStore, key, value)

        suspend fun <T> putValue(dataStore: AppDataStore, key: Preferences.Key<T>, value: T?) =
            writeValue(dataStore, key, value)

        suspend fun putString(dataStore: AppDataStore, key: Preferences.Key<String>, value: String?) =
            writeValue(dataStore, key, value)

        suspend fun <T> remove(dataStore: AppDataStore, key: Preferences.Key<T>) = writeValue(dataStore, key, null)

        /** Adds one to the Int under key; an absent key counts as 0. */
        suspend fun increment(dataStore: AppDataStore, key: Preferences.Key<Int>) {
            dataStore.edit { prefs -> prefs[key] = (prefs[key] ?: 0) + 1 }
        }
    }
}
