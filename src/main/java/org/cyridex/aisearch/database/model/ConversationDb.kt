/*
 * Defines the Room entity for stored conversations: one row per conversation keyed by idLocal,
 * holding the remote id, question and answer text, image data, timestamps and flags. Room can
 * persist the Calendar columns only through a type converter registered with the database.
 */
package org.cyridex.aisearch.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity(tableName = ConversationDb.TABLE_NAME)
data class ConversationDb(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID_LOCAL)
    val idLocal: String,

    @ColumnInfo(name = COLUMN_ID_REMOTE)
    val idRemote: String,

    @ColumnInfo(name = COLUMN_TYPE)
    val type: Type,

    @ColumnInfo(name = COLUMN_IS_REMOTE)
    val isRemote: Boolean,

    @ColumnInfo(name = COLUMN_QUESTION)
    val question: String,

    @ColumnInfo(name = COLUMN_ANSWER)
    val answer: String,

    @ColumnInfo(name = COLUMN_IMAGES)
    val images: String?,

    @ColumnInfo(name = COLUMN_CREATED_AT)
    val createdAt: Calendar,

    @ColumnInfo(name = COLUMN_UPDATED_AT)
    val updatedAt: Calendar,

    @ColumnInfo(name = COLUMN_LAST_SYNC_MESS_AT)
    val lastSyncMesAt: Calendar?,

    @ColumnInfo(name = COLUMN_IS_HAS_INPUT_IMAGES)
    val isHasInputImages: Boolean,

    @ColumnInfo(name = COLUMN_IS_PINNED)
    val isPinned: Boolean,
) {

    enum class Type {
        THREAD,
        UNKNOWN
    }

    /**
     * Column names used by the entity annotations. The view in ConversationWithMessagesDbView
     * writes the same names literally in its SQL, so renaming one here also requires changing that
     * query.
     */
    internal companion object {
        const val TABLE_NAME = "ConversationDb"

        // columns
        const val COLUMN_ID_LOCAL = "idLocal"
        const val COLUMN_ID_REMOTE = "idRemote"
        const val COLUMN_TYPE = "type"
        const val COLUMN_IS_REMOTE = "isRemote"

        const val COLUMN_QUESTION = "question"
        const val COLUMN_ANSWER = "answer"
        const val COLUMN_IMAGES = "images"

        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_UPDATED_AT = "updatedAt"
        /**
         * The stored column name is lastSyncMesAt, not the constant's spelling, and the view query
         * selects it under that exact name.
         */
        const val COLUMN_LAST_SYNC_MESS_AT = "lastSyncMesAt"
        const val COLUMN_IS_HAS_INPUT_IMAGES = "isHasInputImages"
        const val COLUMN_IS_PINNED = "isPinned"
    }

}
