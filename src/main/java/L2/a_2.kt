package L2

/** Minified name of SupportSQLiteOpenHelper.Configuration. */
typealias a_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
