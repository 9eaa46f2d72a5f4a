package app.prefs

import datastore.AppDataStore
import datastore.OnboardingSaver

/** The banner store as PrefsHolder holds it. */
interface PrefsDataStore

class PrefsDataStoreImpl(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId), PrefsDataStore
