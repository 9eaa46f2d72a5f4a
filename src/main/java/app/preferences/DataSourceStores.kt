package app.preferences

import H9.c_2
import datastore.AppDataStore
import datastore.OnboardingSaver

/*
 * Preference sources app/di/factories/DefinitionFactory builds over the app's DataStore for
 * NavigationLambda's data module: SourceDefinition 2, 3 and 6 (5 is SearchRepository, in
 * FlagPreferenceKeys.kt). No line of the app calls a member of the first two; the third is the
 * account prefs.
 */

/** SourceDefinition 2, registered as prefs.UserPrefsDataSource. */
class HistoryRepository(dataStore: AppDataStore) : OnboardingSaver(dataStore, 2)

/** SourceDefinition 3, registered as prefs.HistorySettings; keeps the JSON mapper it is built with. */
class ContentRepository(dataStore: AppDataStore, val jsonMapper: c_2) : OnboardingSaver(dataStore, 3)

/**
 * SourceDefinition 6, registered as AccountPrefsDataSource (which AccountPrefsRepository takes):
 * the account prefs, RetryConfig.
 */
fun SubscriptionRepository(dataStore: AppDataStore): AccountPrefsDataSource = RetryConfig(dataStore, 6)
