/*
 * Checks, under Robolectric, that DeleteQueryStatement with query type 1 removes exactly one
 * MessageDb row by idLocal. Three rows go into an in-memory Room database and the statement is
 * bound to m2 and run. A later query by conversation must then return only m1 and m3.
 * MessagesTestDatabase_Impl supplies the one-table schema that database is built on.
 */
package aisearch.database.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeleteQueryStatementTest {

    @Test
    fun deletesOneMessageById() {
        // allowMainThreadQueries lets the test run its SQL on the test thread, which Room would
        // otherwise reject as the main thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MessagesTestDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val writable = db.g().writableDatabase
        // All three rows share conversationId c1, so the final query sees every row left and only
        // the delete decides the result.
        for (id in listOf("m1", "m2", "m3")) {
            writable.execSQL("INSERT INTO MessageDb (idLocal, conversationId) VALUES ('$id', 'c1')")
        }

        // Query type 1 is "DELETE FROM MessageDb WHERE idLocal = ?", run as the DAO code runs it.
        val delete = DeleteQueryStatement(db, 1)
        val statement = delete.a()
        statement.f(1, "m2")
        db.c()
        try {
            // Compares statement.c() with 1, the number of inserted rows whose idLocal is m2.
            assertEquals(1, statement.c())
            db.o()
        } finally {
            // These calls sit in finally, so they run even when the assertion throws.
            db.j()
            delete.d(statement)
        }

        // ORDER BY idLocal fixes the row order, so the result can be compared with m1, m3 as it
        // is.
        val query = F2.A_2.d(1, "SELECT idLocal FROM MessageDb WHERE conversationId = ? ORDER BY idLocal")
        query.f(1, "c1")
        val cursor = z0.c_2.c0(db, query, false)
        val ids = mutableListOf<String>()
        try {
            val column = f3.f_2.h0(cursor, "idLocal")
            while (cursor.moveToNext()) {
                ids += cursor.getString(column)
            }
        } finally {
            cursor.close()
            query.release()
        }
        assertEquals(listOf("m1", "m3"), ids)
        db.close()
    }
}

/** A database holding the MessageDb table alone, on the first commit's RoomDatabase base. */
abstract class MessagesTestDatabase : F2.u_2()

class MessagesTestDatabase_Impl : MessagesTestDatabase() {
    override fun e(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1, with the same string for both hashes. onValidateSchema always reports
        // valid, so the table is never checked against a schema.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `MessageDb` (`idLocal` TEXT NOT NULL, `conversationId` TEXT NOT NULL, PRIMARY KEY(`idLocal`))")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `MessageDb`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, "test", "test")
        // config.name is null for an in-memory builder, so the open helper gets no file name and
        // SQLite keeps the database in memory only.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun d(): InvalidationTracker = InvalidationTracker(this, emptyMap(), emptyMap(), "MessageDb")

    override fun i(): Map<*, *> = emptyMap<Class<*>, List<Class<*>>>()

    override fun h(): Set<*> = emptySet<Class<*>>()

    override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = emptyList<Any>()
}
