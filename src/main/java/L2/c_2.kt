package L2

/** Minified name of SupportSQLiteOpenHelper. */
typealias c_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
