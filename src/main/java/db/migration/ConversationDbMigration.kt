/*
 * Upgrades the conversation database schema one step per instance, and which step runs depends on
 * version alone, not on the start and end numbers handed to SchemaMigration. Steps that change a
 * column's key or nullability rebuild the table: create a copy, copy rows by named columns, drop
 * the old table, then rename the copy. Pure additions use ALTER TABLE ADD COLUMN instead. Whenever
 * ConversationDb gains a column, ConversationWithMessagesDbView is dropped and recreated, because
 * its select list names every column. Later steps read what earlier ones create (the last view
 * reads the images column added by step 1), so steps must run in order 0, 1, 2, 3, 4, then the
 * final one.
 */
package db.migration

import schema.SchemaMigration
import sqlite.SqlDatabase

class ConversationDbMigration(startVersion: Int, endVersion: Int,
    // Selects which of the migration steps below this instance runs
    val version: Int)
    : SchemaMigration(startVersion, endVersion) {
    override fun migrate(db: SqlDatabase) {
        // Any version outside 0 to 4, including a negative one, falls through to the else branch
        // and runs the latest step.
        when(version) {
            0 -> {
                // Rebuilds ConversationDb so that idLocal is the primary key; SQLite's ALTER TABLE
                // cannot change a key in place, hence the copy and rename.
                db.execute("""
                    CREATE TABLE IF NOT EXISTS `ConversationDb_new` (
                        `idLocal` TEXT NOT NULL, 
                        `idRemote` TEXT NOT NULL, 
                        `type` TEXT NOT NULL, 
                        `isRemote` INTEGER NOT NULL, 
                        `question` TEXT NOT NULL, 
                        `answer` TEXT NOT NULL, 
                        `createdAt` INTEGER NOT NULL, 
                        `updatedAt` INTEGER NOT NULL, 
                        `isPinned` INTEGER NOT NULL, 
                        PRIMARY KEY(`idLocal`)
                    )
                """.trimIndent())
                // idLocal and idRemote are both filled from the old id column, so a row with id
                // abc becomes idLocal abc and idRemote abc, and every conversation starts this
                // step with equal local and remote ids.
                db.execute("""
                    INSERT INTO ConversationDb_new (idLocal, idRemote, type, isRemote, question, answer, createdAt, updatedAt, isPinned)
                    SELECT id, id, type, isRemote, question, answer, createdAt, updatedAt, isPinned
                    FROM ConversationDb
                """.trimIndent())
                // The old table is dropped only after all rows were copied, and the rename then
                // gives the copy the name that the view and MessageDb refer to.
                db.execute("DROP TABLE `ConversationDb`")
                db.execute("ALTER TABLE `ConversationDb_new` RENAME TO `ConversationDb`")

                // MessageDb is created after the conversation rename, so its foreign key names the
                // final ConversationDb.idLocal; with foreign key enforcement on, deleting a
                // conversation deletes its messages.
                db.execute("""
                    CREATE TABLE IF NOT EXISTS `MessageDb_new` (
                        `idLocal` TEXT NOT NULL, 
                        `idRemote` TEXT NOT NULL, 
                        `conversationId` TEXT NOT NULL, 
                        `createdAt` INTEGER NOT NULL, 
                        `status` TEXT NOT NULL, 
                        `errorType` TEXT, 
                        `question` TEXT NOT NULL, 
                        `answer` TEXT NOT NULL, 
                        `sourcesUuid` TEXT, 
                        `imagesUuid` TEXT, 
                        `relatedUuid` TEXT, 
                        PRIMARY KEY(`idLocal`), 
                        FOREIGN KEY(`conversationId`) REFERENCES `ConversationDb`(`idLocal`) ON UPDATE NO ACTION ON DELETE CASCADE 
                    )
                    """.trimIndent())
                // Each existing message keeps its idLocal and idRemote.
                db.execute("""
                    INSERT INTO MessageDb_new (idLocal, idRemote, conversationId, createdAt, status, errorType, question, answer, sourcesUuid, imagesUuid, relatedUuid)
                    SELECT idLocal, idRemote, conversationId, createdAt, status, errorType, question, answer, sourcesUuid, imagesUuid, relatedUuid
                    FROM MessageDb
                """.trimIndent())
                // Same order as for ConversationDb: drop only after the copy, then rename.
                db.execute("DROP TABLE `MessageDb`")
                db.execute("ALTER TABLE `MessageDb_new` RENAME TO `MessageDb`")

                // DROP VIEW has no IF EXISTS, so the view must exist before this step or the
                // statement fails; it is recreated to read idLocal and idRemote.
                db.execute("DROP VIEW `ConversationWithMessagesDbView`")
                // fMes keeps messages whose createdAt is in the list of per-conversation earliest
                // times and lMes those in the list of latest times, each joined back on
                // conversationId. LEFT JOIN keeps conversations without messages, leaving
                // fMesText, lMesText, lMesErrorType and lMesCreatedAt null. If two messages of one
                // conversation share the matching time, the conversation appears once per such
                // message. Rows come out newest updatedAt first.
                db.execute("""
            CREATE VIEW `ConversationWithMessagesDbView` AS SELECT 
                conv.idLocal AS `idLocal`,
                conv.idRemote AS `idRemote`,
                conv.type AS `type`,
                conv.isRemote AS `isRemote`,
                
                conv.question AS `question`,
                conv.answer AS `answer`,
                
                conv.createdAt AS `createdAt`,
                conv.updatedAt AS `updatedAt`,
                conv.isPinned AS `isPinned`,
               
                fMes.question AS `fMesText`,
                
                lMes.question AS `lMesText`,
                lMes.errorType AS `lMesErrorType`,
                lMes.createdAt AS `lMesCreatedAt`
                    
            FROM ConversationDb conv
            
            LEFT JOIN (
                SELECT `idLocal`, `idRemote`, `conversationId` , `createdAt` , `status` , `errorType` , `question` , `answer` , `sourcesUuid` , `imagesUuid` , `relatedUuid`
                FROM MessageDb
                WHERE conversationId IS NOT NULL
                AND createdAt IN (
                    SELECT MIN(createdAt) 
                    FROM MessageDb 
                    GROUP BY conversationId
               )
            ) AS fMes ON conv.idLocal = fMes.conversationId
            
            LEFT JOIN (
                SELECT `idLocal`, `idRemote`, `conversationId` , `createdAt` , `status` , `errorType` , `question` , `answer` , `sourcesUuid` , `imagesUuid` , `relatedUuid`
                FROM MessageDb
                WHERE conversationId IS NOT NULL
                AND createdAt IN (
                    SELECT MAX(createdAt) 
                    FROM MessageDb 
                    GROUP BY conversationId
               )
            ) AS lMes ON conv.idLocal = lMes.conversationId
            
            ORDER BY updatedAt DESC
            """)
            }

            // Adds images to conversations, rebuilds the view to expose it, and replaces ImagesDb.
            1 -> {
                // DEFAULT NULL leaves images empty on every existing conversation.
                db.execute("ALTER TABLE `ConversationDb` ADD COLUMN `images` TEXT DEFAULT NULL")
                db.execute("DROP VIEW `ConversationWithMessagesDbView`")
                // Same joins as step 0; only conv.images is added to the select list.
                db.execute("""
            CREATE VIEW `ConversationWithMessagesDbView` AS SELECT 
                conv.idLocal AS `idLocal`,
                conv.idRemote AS `idRemote`,
                conv.type AS `type`,
                conv.isRemote AS `isRemote`,
                
                conv.question AS `question`,
                conv.answer AS `answer`,
                conv.images AS `images`,
                
                conv.createdAt AS `createdAt`,
                conv.updatedAt AS `updatedAt`,
                conv.isPinned AS `isPinned`,
               
                fMes.question AS `fMesText`,
                
                lMes.question AS `lMesText`,
                lMes.errorType AS `lMesErrorType`,
                lMes.createdAt AS `lMesCreatedAt`
                    
            FROM ConversationDb conv
            
            LEFT JOIN (
                SELECT `idLocal`, `idRemote`, `conversationId` , `createdAt` , `status` , `errorType` , `question` , `answer` , `sourcesUuid` , `imagesUuid` , `relatedUuid`
                FROM MessageDb
                WHERE conversationId IS NOT NULL
                AND createdAt IN (
                    SELECT MIN(createdAt) 
                    FROM MessageDb 
                    GROUP BY conversationId
               )
            ) AS fMes ON conv.idLocal = fMes.conversationId
            
            LEFT JOIN (
                SELECT `idLocal`, `idRemote`, `conversationId` , `createdAt` , `status` , `errorType` , `question` , `answer` , `sourcesUuid` , `imagesUuid` , `relatedUuid`
                FROM MessageDb
                WHERE conversationId IS NOT NULL
                AND createdAt IN (
                    SELECT MAX(createdAt) 
                    FROM MessageDb 
                    GROUP BY conversationId
               )
            ) AS lMes ON conv.idLocal = lMes.conversationId
            
            ORDER BY updatedAt DESC
            """)
                // ImagesDb is dropped and recreated empty, so image rows stored before this step
                // are not carried over; the DROP also needs the table to exist.
                db.execute("DROP TABLE `ImagesDb`")
                db.execute("""
            CREATE TABLE IF NOT EXISTS `ImagesDb` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                `uid` TEXT NOT NULL, `refUrl` TEXT NOT NULL, 
                `remoteUrl` TEXT NOT NULL, 
                `width` INTEGER NOT NULL, 
                `height` INTEGER NOT NULL
            )""".trimIndent())
            }
            2 -> {
                // Rebuilds ImagesDb so width and height accept NULL, which ALTER TABLE cannot
                // change in place.
                db.execute("""
            CREATE TABLE IF NOT EXISTS `ImagesDb_temp` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                `uid` TEXT NOT NULL, 
                `refUrl` TEXT NOT NULL, 
                `remoteUrl` TEXT NOT NULL, 
                `width` INTEGER, 
                `height` INTEGER
            )
        """.trimIndent())
                // Copying id keeps every existing image id unchanged.
                db.execute("""
            INSERT INTO `ImagesDb_temp` (`id`, `uid`, `refUrl`, `remoteUrl`, `width`, `height`)
            SELECT `id`, `uid`, `refUrl`, `remoteUrl`, `width`, `height` FROM `ImagesDb`
        """.trimIndent())
                // Dropping first frees the ImagesDb name for the rename.
                db.execute("DROP TABLE `ImagesDb`")
                db.execute("ALTER TABLE `ImagesDb_temp` RENAME TO `ImagesDb`")
            }
            3 -> {
                // Rebuilds ImagesDb again so refUrl accepts NULL; remoteUrl now comes before
                // refUrl in column order.
                db.execute("""
            CREATE TABLE IF NOT EXISTS `ImagesDb_temp` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                `uid` TEXT NOT NULL, 
                `remoteUrl` TEXT NOT NULL, 
                `refUrl` TEXT,
                `width` INTEGER, 
                `height` INTEGER
            )
        """.trimIndent())
                // The INSERT names its columns, so the new column order does not swap refUrl and
                // remoteUrl values.
                db.execute("""
            INSERT INTO `ImagesDb_temp` (`id`, `uid`, `refUrl`, `remoteUrl`, `width`, `height`)
            SELECT `id`, `uid`, `refUrl`, `remoteUrl`, `width`, `height` FROM `ImagesDb`
        """.trimIndent())
                db.execute("DROP TABLE `ImagesDb`")
                db.execute("ALTER TABLE `ImagesDb_temp` RENAME TO `ImagesDb`")
            }
            4 -> {
                // Existing messages get NULL for model.
                db.execute("ALTER TABLE `MessageDb` ADD COLUMN `model` TEXT DEFAULT NULL")
            }
            else -> {
                // lastSyncMesAt is nullable with no default, so existing conversations read NULL.
                db.execute("ALTER TABLE `ConversationDb` ADD COLUMN `lastSyncMesAt` INTEGER")
                // SQLite allows adding a NOT NULL column only with a non-null default; existing
                // rows get 0.
                db.execute("ALTER TABLE `ConversationDb` ADD COLUMN `isHasInputImages` INTEGER NOT NULL DEFAULT 0")
                db.execute("DROP VIEW `ConversationWithMessagesDbView`")
                // Unlike the earlier views, each subquery correlates with the outer message's
                // conversationId, so a message qualifies only when its createdAt is the earliest
                // or latest within its own conversation. Ties still give one row per matching
                // message. The new conversation columns are exposed too.
                db.execute("""
            CREATE VIEW `ConversationWithMessagesDbView` AS SELECT 
                conv.idLocal AS `idLocal`,
                conv.idRemote AS `idRemote`,
                conv.type AS `type`,
                conv.isRemote AS `isRemote`,
                
                conv.question AS `question`,
                conv.answer AS `answer`,
                conv.images AS `images`,
                
                conv.createdAt AS `createdAt`,
                conv.updatedAt AS `updatedAt`,
                conv.lastSyncMesAt AS `lastSyncMesAt`,
                conv.isHasInputImages AS `isHasInputImages`,
                conv.isPinned AS `isPinned`,
               
                fMes.question AS `fMesText`,
                
                lMes.question AS `lMesText`,
                lMes.errorType AS `lMesErrorType`,
                lMes.createdAt AS `lMesCreatedAt`
                    
            FROM ConversationDb conv
            
            LEFT JOIN (
                SELECT `idLocal`, `idRemote`, `conversationId` , `createdAt` , `status` , `errorType` , `question` , `answer` , `sourcesUuid` , `imagesUuid` , `relatedUuid`
                FROM MessageDb
                WHERE conversationId IS NOT NULL
                AND createdAt = (
                    SELECT MIN(m.createdAt) 
                    FROM MessageDb m
                    WHERE m.conversationId = MessageDb.conversationId
               )
            ) AS fMes ON conv.idLocal = fMes.conversationId
            
            LEFT JOIN (
                SELECT `idLocal`, `idRemote`, `conversationId` , `createdAt` , `status` , `errorType` , `question` , `answer` , `sourcesUuid` , `imagesUuid` , `relatedUuid`
                FROM MessageDb
                WHERE conversationId IS NOT NULL
                AND createdAt = (
                    SELECT MAX(m.createdAt) 
                    FROM MessageDb m
                    WHERE m.conversationId = MessageDb.conversationId
               )
            ) AS lMes ON conv.idLocal = lMes.conversationId
            
            ORDER BY updatedAt DESC
            """)
                // Existing messages get NULL for attachPath.
                db.execute("ALTER TABLE `MessageDb` ADD COLUMN `attachPath` TEXT DEFAULT NULL")
                // Last ImagesDb rebuild adds isFromUser as NOT NULL with default 0.
                db.execute("""
            CREATE TABLE IF NOT EXISTS `ImagesDb_temp` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                `uid` TEXT NOT NULL, 
                `remoteUrl` TEXT NOT NULL, 
                `refUrl` TEXT,
                `width` INTEGER, 
                `height` INTEGER,
                `isFromUser` INTEGER NOT NULL DEFAULT 0
            )
        """.trimIndent())
                // isFromUser is left out of the INSERT, so every copied image gets its default 0.
                db.execute("""
            INSERT INTO `ImagesDb_temp` (`id`, `uid`, `refUrl`, `remoteUrl`, `width`, `height`)
            SELECT `id`, `uid`, `refUrl`, `remoteUrl`, `width`, `height` FROM `ImagesDb`
        """.trimIndent())
                db.execute("DROP TABLE `ImagesDb`")
                db.execute("ALTER TABLE `ImagesDb_temp` RENAME TO `ImagesDb`")
            }
        }
    }
}
