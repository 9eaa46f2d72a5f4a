/*
 * Room's open delegate for the app database: it runs the CREATE statements on a fresh file, drops
 * everything on a destructive migration, and checks the live schema against hand-written TableInfo
 * descriptions and the view's SQL. Room calls createAllTables and then onCreate for a new file,
 * onPreMigrate, onPostMigrate and onValidateSchema around an upgrade, and onOpen on each open. The
 * lifecycle hooks onCreate, onOpen and dropAllTables also forward to the callbacks registered on
 * the database builder, which it gets from the AppDatabase_Impl it holds. The CREATE strings and
 * expectedTables have to stay in step: a column, type, nullability or key present in only one of
 * them makes validation fail.
 */
package schema

import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import org.cyridex.aisearch.database.AppDatabase_Impl
import org.cyridex.aisearch.database.model.ConversationWithMessagesDbView

/**
 * The open delegate of AppDatabase at schema version 7: creates, drops and checks the tables and
 * the view, turns foreign keys on at each open and runs the builder's callbacks.
 */
class OpenCallback(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(7) {

    /**
     * Every statement uses IF NOT EXISTS, so running it against a database that already has a
     * table leaves that table alone. The view is created last, after all tables exist.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationDb` (`idLocal` TEXT NOT NULL, `idRemote` TEXT NOT NULL, `type` TEXT NOT NULL, `isRemote` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `images` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `lastSyncMesAt` INTEGER, `isHasInputImages` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, PRIMARY KEY(`idLocal`))")
        // Deleting a conversation row deletes its messages through ON DELETE CASCADE, which SQLite
        // enforces only because onOpen turns foreign_keys on for the connection.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageDb` (`idLocal` TEXT NOT NULL, `idRemote` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `errorType` TEXT, `question` TEXT NOT NULL, `attachPath` TEXT, `answer` TEXT NOT NULL, `sourcesUuid` TEXT, `imagesUuid` TEXT, `relatedUuid` TEXT, `model` TEXT, PRIMARY KEY(`idLocal`), FOREIGN KEY(`conversationId`) REFERENCES `ConversationDb`(`idLocal`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // AUTOINCREMENT makes SQLite hand out ids that are never reused after deletes.
        // expectedTables describes the id column as INTEGER, not null, at primary key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SourcesDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `remoteUrl` TEXT NOT NULL, `domain` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImagesDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `remoteUrl` TEXT NOT NULL, `refUrl` TEXT, `width` INTEGER, `height` INTEGER, `isFromUser` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `RelatedDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `text` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `HintsDb` (`uid` TEXT NOT NULL, `hint_en` TEXT NOT NULL, PRIMARY KEY(`uid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationAlarmTaskDb` (`notificationId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `windowLength` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `notificationType` TEXT, `isSentToAnalytics` INTEGER NOT NULL, PRIMARY KEY(`notificationId`))")
        db.execSQL(ConversationWithMessagesDbView.VIEW_QUERY_CREATE)
    }

    /**
     * Drops the view before the tables, then each name in TABLES, and tells the builder callbacks
     * only after everything is gone.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP VIEW IF EXISTS `ConversationWithMessagesDbView`")
        for (table in TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
        database.openCallbacks().forEach { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.openCallbacks().forEach { it.onCreate(db) }
    }

    /**
     * Foreign keys are switched on first, on every open, because SQLite starts each connection
     * with them off. initOpenedDatabase and the builder callbacks then see a connection that
     * enforces the cascade.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        db.execSQL("PRAGMA foreign_keys = ON")
        database.initOpenedDatabase(db)
        database.openCallbacks().forEach { it.onOpen(db) }
    }

    /**
     * Drops Room's FTS content sync triggers before migrations run. onPostMigrate is empty, so
     * nothing here recreates them.
     */
    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /**
     * Checks the expected tables in order and returns at the first mismatch, so a report names a
     * single table even when several differ. The expected tables carry an empty index set, which
     * matches the CREATE statements because they declare no indices.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for (expected in expectedTables()) {
            val found = TableInfo.read(db, expected.name)
            if (expected != found) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "${expected.name}(${expected.name}).\n Expected:\n$expected\n Found:\n$found",
                )
            }
        }
        // The view is compared by its SQL with runs of white space made one space, since the
        // migration steps write the same query with other line breaks and indents.
        val view = ViewInfo.read(db, ConversationWithMessagesDbView.VIEW_TABLE_NAME)
        // A missing view reads back with null sql, which never equals the normalized create query,
        // so it is reported as a mismatch. For example, "  CREATE VIEW  x AS\n SELECT 1 "
        // normalizes to "CREATE VIEW x AS SELECT 1".
        if (view.sql?.let(::normalized) != normalized(ConversationWithMessagesDbView.VIEW_QUERY_CREATE)) {
            return RoomOpenHelper.ValidationResult(
                false,
                "${ConversationWithMessagesDbView.VIEW_TABLE_NAME}.\n Expected:\n" +
                    "${ConversationWithMessagesDbView.VIEW_QUERY_CREATE}\n Found:\n${view.sql}",
            )
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    private fun normalized(sql: String): String = sql.trim().replace(Regex("\\s+"), " ")

    /**
     * primaryKeyPosition 0 means the column is not in the key, and 1 means it is the first key
     * column. The default value is null, matching CREATE statements that declare no DEFAULT.
     */
    private fun column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int = 0) =
        name to TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY)

    /**
     * If two pairs share a column name, mapOf keeps only the last one.
     */
    private fun table(name: String, vararg columns: Pair<String, TableInfo.Column>, foreignKeys: Set<TableInfo.ForeignKey> = emptySet()) =
        TableInfo(name, mapOf(*columns), foreignKeys, emptySet())

    /**
     * Nullability mirrors the NOT NULL clauses. For example, ConversationDb.images is false here
     * because its CREATE line lacks NOT NULL, while question is true.
     */
    private fun expectedTables(): List<TableInfo> = listOf(
        table(
            "ConversationDb",
            column("idLocal", "TEXT", true, 1),
            column("idRemote", "TEXT", true),
            column("type", "TEXT", true),
            column("isRemote", "INTEGER", true),
            column("question", "TEXT", true),
            column("answer", "TEXT", true),
            column("images", "TEXT", false),
            column("createdAt", "INTEGER", true),
            column("updatedAt", "INTEGER", true),
            column("lastSyncMesAt", "INTEGER", false),
            column("isHasInputImages", "INTEGER", true),
            column("isPinned", "INTEGER", true),
        ),
        table(
            "MessageDb",
            column("idLocal", "TEXT", true, 1),
            column("idRemote", "TEXT", true),
            column("conversationId", "TEXT", true),
            column("createdAt", "INTEGER", true),
            column("status", "TEXT", true),
            column("errorType", "TEXT", false),
            column("question", "TEXT", true),
            column("attachPath", "TEXT", false),
            column("answer", "TEXT", true),
            column("sourcesUuid", "TEXT", false),
            column("imagesUuid", "TEXT", false),
            column("relatedUuid", "TEXT", false),
            column("model", "TEXT", false),
            foreignKeys = setOf(
                TableInfo.ForeignKey("ConversationDb", "CASCADE", "NO ACTION", listOf("conversationId"), listOf("idLocal")),
            ),
        ),
        table(
            "SourcesDb",
            column("id", "INTEGER", true, 1),
            column("uid", "TEXT", true),
            column("remoteUrl", "TEXT", true),
            column("domain", "TEXT", true),
        ),
        table(
            "ImagesDb",
            column("id", "INTEGER", true, 1),
            column("uid", "TEXT", true),
            column("remoteUrl", "TEXT", true),
            column("refUrl", "TEXT", false),
            column("width", "INTEGER", false),
            column("height", "INTEGER", false),
            column("isFromUser", "INTEGER", true),
        ),
        table(
            "RelatedDb",
            column("id", "INTEGER", true, 1),
            column("uid", "TEXT", true),
            column("text", "TEXT", true),
        ),
        table(
            "HintsDb",
            column("uid", "TEXT", true, 1),
            column("hint_en", "TEXT", true),
        ),
        table(
            "NotificationAlarmTaskDb",
            column("notificationId", "INTEGER", true, 1),
            column("createTime", "INTEGER", true),
            column("startTime", "INTEGER", true),
            column("interval", "INTEGER", true),
            column("windowLength", "INTEGER", true),
            column("endTime", "INTEGER", true),
            column("notificationType", "TEXT", false),
            column("isSentToAnalytics", "INTEGER", true),
        ),
    )

    private companion object {
        // Must name every table that createAllTables creates; a table left out of this list
        // survives a destructive migration.
        val TABLES = listOf(
            "ConversationDb", "MessageDb", "SourcesDb", "ImagesDb", "RelatedDb", "HintsDb", "NotificationAlarmTaskDb",
        )
    }
}
