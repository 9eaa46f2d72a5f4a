package aisearch.database.dao

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

// R8's names for the SupportSQLite members this package calls: v = writableDatabase and
// d = compileStatement, whose statement comes back wrapped in M2.j.

internal fun SupportSQLiteOpenHelper.v(): SupportSQLiteDatabase = writableDatabase

internal fun SupportSQLiteDatabase.d(sql: String): M2.j = M2.j(compileStatement(sql))
