package app.datastore

import androidx.datastore.preferences.core.Preferences
import datastore.OnboardingSaver

// The single-key reads and writes of the preference stores, in the forms the callers use.

/** Stores value under key; a null value removes the key. */
suspend fun writeString(dataStore: AppDataStore, key: Preferences.Key<String>, value: String?) =
    OnboardingSaver.writeValue(dataStore, key, value)

/** The stored value, or defaultValue when the key is absent. */
suspend fun <T> readPreference(dataStore: AppDataStore, key: Preferences.Key<T>, defaultValue: T): T =
    OnboardingSaver.readValue(dataStore, key, defaultValue)

/** Adds one to the Int under key; an absent key counts as 0. */
suspend fun incrementPreference(dataStore: AppDataStore, key: Preferences.Key<Int>) =
    OnboardingSaver.increment(dataStore, key)

/** The stored value, or defaultValue when the key is absent. */
suspend fun <T> AppDataStore.readValue(key: Preferences.Key<T>, defaultValue: T): T =
    OnboardingSaver.readValue(this, key, defaultValue)

/** Adds one to the Int under key; an absent key counts as 0. */
suspend fun AppDataStore.incrementValue(key: Preferences.Key<Int>) = OnboardingSaver.increment(this, key)
