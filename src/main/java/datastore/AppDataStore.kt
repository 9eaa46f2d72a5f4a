package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's preferences DataStore (one file, shared by every store). */
typealias AppDataStore = DataStore<Preferences>
