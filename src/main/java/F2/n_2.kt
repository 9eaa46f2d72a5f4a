package F2

/** Minified name of Room's InvalidationTracker. */
typealias n_2 = androidx.room.InvalidationTracker
