package schema

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import sqlite.SqlDatabase

/** A Room migration whose step is written against SqlDatabase. */
abstract class SchemaMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    abstract fun migrate(db: SqlDatabase)

    final override fun migrate(db: SupportSQLiteDatabase) {
        migrate(SqlDatabase(db))
    }
}
