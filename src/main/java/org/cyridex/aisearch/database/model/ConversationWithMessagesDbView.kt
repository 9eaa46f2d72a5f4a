/*
 * Defines a read-only Room view that pairs each conversation with the question text of its
 * earliest and latest message, plus the latest message's creation time and error type. The SELECT
 * aliases every conversation column to its ConversationDb column name so the embedded entity maps
 * back. Two LEFT JOINs attach the first and last message.
 */
package org.cyridex.aisearch.database.model

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import androidx.room.Embedded
import java.util.Calendar

@DatabaseView(
    viewName = ConversationWithMessagesDbView.VIEW_TABLE_NAME,
    value = ConversationWithMessagesDbView.VIEW_QUERY_SELECT
)
/**
 * sMesText is filled from the lMesText column, which holds the last message's question.
 */
data class ConversationWithMessagesDbView(

    @Embedded val conversation: ConversationDb,

    @ColumnInfo(name = "fMesText")
    val fMesText: String?,

    @ColumnInfo(name = "lMesText")
    val sMesText: String?,

    @ColumnInfo(name = "lMesCreatedAt")
    val lMesCreatedAt: Calendar?,

    @ColumnInfo(name = "lMesErrorType")
    val lMesErrorType: MessageDb.ErrorType?,
) {

    companion object {
        const val VIEW_TABLE_NAME = "ConversationWithMessagesDbView"
        /**
         * Each join subquery keeps the messages whose createdAt equals the minimum (fMes) or
         * maximum (lMes) for their conversation. A conversation with no messages still appears,
         * with null message columns. Two messages tied at that time give one row per tied message.
         * Rows come newest updatedAt first.
         */
        const val VIEW_QUERY_SELECT = """
            SELECT 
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
                    
            FROM ${ConversationDb.TABLE_NAME} conv
            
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
        """
        /**
         * Wraps the same SELECT in a CREATE VIEW statement, so raw SQL that creates the view stays
         * identical to the annotation's definition.
         */
        const val VIEW_QUERY_CREATE = "CREATE VIEW `$VIEW_TABLE_NAME` AS $VIEW_QUERY_SELECT"
    }

}
