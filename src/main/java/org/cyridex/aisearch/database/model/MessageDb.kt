/*
 * Room entity for one question-and-answer message in a conversation, keyed by a string local id
 * and tied to its conversation by a foreign key. The three nullable uid columns hold group keys
 * that MessageWithSourcesImagesRelatedDb matches against SourceDb, ImageDb and RelatedDb rows. The
 * nested enums record the message state, failure kind and model.
 */
package org.cyridex.aisearch.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity(
    tableName = MessageDb.TABLE_NAME,
    foreignKeys = [ForeignKey(entity = ConversationDb::class, parentColumns = [ConversationDb.COLUMN_ID_LOCAL], childColumns = [MessageDb.COLUMN_CONVERSATION_ID], onDelete = ForeignKey.CASCADE)],
)
data class MessageDb(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID_LOCAL)
    val idLocal: String,

    @ColumnInfo(name = COLUMN_ID_REMOTE)
    val idRemote: String,

    @ColumnInfo(name = COLUMN_CONVERSATION_ID)
    val conversationId: String,

    @ColumnInfo(name = CREATED_AT)
    val createdAt: Calendar,

    @ColumnInfo(name = COLUMN_STATUS)
    val status: Status,

    @ColumnInfo(name = COLUMN_ERROR_TYPE)
    val errorType: ErrorType? = null,

    @ColumnInfo(name = COLUMN_QUESTION)
    val question: String,

    @ColumnInfo(name = COLUMN_ATTACH_PATH)
    val attachPath: String?,

    @ColumnInfo(name = COLUMN_ANSWER)
    val answer: String,

    @ColumnInfo(name = COLUMN_SOURCES_UUID)
    val sourcesUid: String? = null,

    @ColumnInfo(name = COLUMN_IMAGES_UUID)
    val imagesUid: String? = null,

    @ColumnInfo(name = COLUMN_RELATED_UUID)
    val relatedUid: String? = null,

    @ColumnInfo(name = COLUMN_MODEL)
    val model: Model? = null,
) {
    companion object {
        const val TABLE_NAME: String = "MessageDb"

        const val COLUMN_ID_LOCAL: String = "idLocal"
        const val COLUMN_ID_REMOTE: String = "idRemote"
        const val COLUMN_CONVERSATION_ID: String = "conversationId"
        const val CREATED_AT: String = "createdAt"
        const val COLUMN_STATUS: String = "status"
        const val COLUMN_ERROR_TYPE: String = "errorType"
        const val COLUMN_QUESTION: String = "question"
        const val COLUMN_ATTACH_PATH: String = "attachPath"
        const val COLUMN_ANSWER: String = "answer"
        /**
         * The three stored column names end in Uuid while the properties end in Uid, so
         * hand-written queries must use these constants to reach the stored names.
         */
        const val COLUMN_SOURCES_UUID: String = "sourcesUuid"
        const val COLUMN_IMAGES_UUID: String = "imagesUuid"
        const val COLUMN_RELATED_UUID: String = "relatedUuid"
        const val COLUMN_MODEL: String = "model"
    }

    /**
     * Room stores an enum by its constant name, so renaming a constant leaves existing rows that
     * use the old name unreadable.
     */
    enum class Status {
        NOT_PROCESSED,
        STOPPED,
        REQUEST_STARTED,
        REQUEST_SUCCESSFULLY,
        RESULTS_SAVED,
        ERROR,
    }

    /**
     * Kind of failure kept in errorType; the field defaults to null when no error is recorded.
     */
    enum class ErrorType {
        SMTH_WRONG,
        NO_INTERNET,
        PROCESS_IMAGE_FAILURE,
    }

    /**
     * Model kept with the message; null is the default when none is set.
     */
    enum class Model {
        SONAR,
        SONAR_REASONING,
        SONAR_REASONING_PRO,
        GPT_4O_MINI,
        GPT_4O,
        GPT_4_1_MINI,
        GPT_4_1,
        GEMINI_1_5_FLASH,
        GEMINI_1_5_PRO,
        CLAUDE_3_5_HAIKU,
        CLAUDE_3_7_SONNET,
    }
}
