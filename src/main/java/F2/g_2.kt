package F2

/** Minified name of Room's DatabaseConfiguration. */
typealias g_2 = androidx.room.DatabaseConfiguration
