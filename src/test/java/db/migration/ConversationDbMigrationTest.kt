/*
 * Writes a version-1 SQLite file by hand, then opens it through Room with the app's callback and
 * six DatabaseMigration steps. Room runs the chain up to version 7 on first access. Both tests
 * read back only through the app's DAOs. The first checks a migrated conversation, the schema
 * version, the hint count and the conversation list; the second checks how stored messages feed
 * the conversation list view.
 */
package db.migration

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import callback.DatabaseCallback
import kotlinx.coroutines.runBlocking
import migration.DatabaseMigration
import org.cyridex.aisearch.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConversationDbMigrationTest {

    /** The version-1 schema, as the first migration step finds it. */
    private val version1 = listOf(
        "CREATE TABLE `ConversationDb` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `isRemote` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE `MessageDb` (`idLocal` TEXT NOT NULL, `idRemote` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `errorType` TEXT, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `sourcesUuid` TEXT, `imagesUuid` TEXT, `relatedUuid` TEXT, PRIMARY KEY(`idLocal`))",
        "CREATE TABLE `SourcesDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `remoteUrl` TEXT NOT NULL, `domain` TEXT NOT NULL)",
        "CREATE TABLE `ImagesDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `remoteUrl` TEXT NOT NULL)",
        "CREATE TABLE `RelatedDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `text` TEXT NOT NULL)",
        "CREATE TABLE `HintsDb` (`uid` TEXT NOT NULL, `hint_en` TEXT NOT NULL, PRIMARY KEY(`uid`))",
        "CREATE TABLE `NotificationAlarmTaskDb` (`notificationId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `windowLength` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `notificationType` TEXT, `isSentToAnalytics` INTEGER NOT NULL, PRIMARY KEY(`notificationId`))",
        "CREATE VIEW `ConversationWithMessagesDbView` AS SELECT conv.id AS `id`, conv.question AS `question` FROM ConversationDb conv ORDER BY updatedAt DESC",
        "INSERT INTO ConversationDb VALUES ('t1', 'THREAD', 1, 'Rivers', 'The Nile', 1000, 2000, 0)",
        "INSERT INTO HintsDb VALUES ('h1', 'Why is the sky blue?')",
    )

    /** A version-1 database with [rows] added, opened as the app's database definition opens it. */
    private fun upgraded(vararg rows: String): AppDatabase {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("AiSearchDatabase")
        file.parentFile!!.mkdirs()
        // Plain SQLiteDatabase writes the old tables and rows and sets user_version to 1. Room
        // therefore finds an existing version-1 database and must migrate it rather than create a
        // new one.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            (version1 + rows).forEach(db::execSQL)
            db.version = 1
        }
        // The first two arguments of each step are the from and to versions, chaining 1 to 7. A
        // gap in the chain would make Room fail when it opens the file.
        return Room.databaseBuilder(context, AppDatabase::class.java, "AiSearchDatabase")
            .addCallback(DatabaseCallback())
            .addMigrations(
                DatabaseMigration(1, 2, 0),
                DatabaseMigration(2, 3, 1),
                DatabaseMigration(3, 4, 2),
                DatabaseMigration(4, 5, 3),
                DatabaseMigration(5, 6, 4),
                DatabaseMigration(6, 7, 5),
            )
            .build()
    }

    @Test
    fun upgradesAVersion1DatabaseToVersion7() = runBlocking {
        val database = upgraded()
        try {
            // Room opens the file lazily, so the migrations run during this first DAO call.
            val conversation = database.conversationDao().getByIdLocal("t1")!!
            // idRemote holds the old id, while lastSyncMesAt is null and isHasInputImages is
            // false. These are the values the migration must supply for columns the version-1
            // table did not have.
            assertEquals(listOf("t1", "Rivers", "The Nile", null, false), conversation.run {
                listOf(idRemote, question, answer, lastSyncMesAt, isHasInputImages)
            })
            // The open helper reports SQLite's user_version, which must read 7 once the chain has
            // run.
            assertEquals(7, database.openHelper.readableDatabase.version)
            // The one hint row inserted at version 1 is kept through every step.
            assertEquals(1, database.hintDao().count())
            assertEquals(listOf("Rivers"), database.conversationWithMessagesDao().getAll().map { it.conversation.question })
        } finally {
            // Closing in finally releases the database even when an assertion throws.
            database.close()
        }
    }

    @Test
    fun storedMessagesSurviveAndEachConversationIsListedOnce() = runBlocking {
        // The second question of t1 was asked at the moment t2's first one was.
        val database = upgraded(
            "INSERT INTO ConversationDb VALUES ('t2', 'THREAD', 1, 'Peaks', 'Everest', 3000, 4000, 0)",
            "INSERT INTO MessageDb VALUES ('m1', 'r1', 't1', 1000, 'RESULTS_SAVED', NULL, 'Longest river?', 'The Nile', NULL, NULL, NULL)",
            "INSERT INTO MessageDb VALUES ('m2', 'r2', 't1', 3000, 'RESULTS_SAVED', NULL, 'And the second?', 'The Amazon', NULL, NULL, NULL)",
            "INSERT INTO MessageDb VALUES ('m3', 'r3', 't2', 3000, 'RESULTS_SAVED', NULL, 'Highest peak?', 'Everest', NULL, NULL, NULL)",
        )
        try {
            // Each conversation is listed once, ordered by updatedAt descending: t2 at 4000 comes
            // before t1 at 2000. fMesText is the conversation's first question, so t1 shows its
            // 1000 message and not the 3000 one that ties with t2's message.
            assertEquals(
                listOf("Peaks" to "Highest peak?", "Rivers" to "Longest river?"),
                database.conversationWithMessagesDao().getAll().map { it.conversation.question to it.fMesText },
            )
        } finally {
            database.close()
        }
    }
}
