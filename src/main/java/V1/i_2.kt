package V1

/** Minified name of the Preferences DataStore (androidx.datastore.core.DataStore<Preferences>). */
typealias i_2 = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
