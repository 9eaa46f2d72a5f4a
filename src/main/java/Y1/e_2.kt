package Y1

/** Minified name of DataStore's SharedPreferencesView (the view a SharedPreferencesMigration reads from). */
typealias e_2 = androidx.datastore.migrations.SharedPreferencesView
