package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

/** The database a migration step works on; execute runs one statement. */
class SqlDatabase(val database: SupportSQLiteDatabase) {
    fun execute(sql: String) {
        database.execSQL(sql)
    }
}
