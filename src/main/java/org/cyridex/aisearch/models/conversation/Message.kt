/*
 * Holds one conversation turn as an immutable record: the question with an optional attachment and
 * model, the answer with optional source, image and related references, and a processing status
 * with an optional error kind.
 */
package org.cyridex.aisearch.models.conversation

import java.util.Calendar
import java.util.UUID

data class Message(
    val idLocal: Id,
    val idRemote: Id,

    val conversationId: Conversation.Id,

    val createdAt: Calendar,
    val status: Status,
    val errorType: ErrorType? = null,

    val question: Text,
    val attachPath: AttachPath?,
    val model: ModelName?,

    val answer: Text,
    val sourcesUid: Source.Uid?,
    val imagesUid: Image.Uid?,
    val relatedUid: Related.Uid?
) {
    @JvmInline
    value class Id(val value: String) {
        companion object {
            fun empty() = Id("")

            /**
             * Each call builds a fresh random UUID string, so generated ids are practically
             * unique.
             */
            fun new() = Id(UUID.randomUUID().toString())
        }
    }

    @JvmInline
    value class AttachPath(val value: String)

    @JvmInline
    value class Text(val value: String)

    enum class Status {
        NOT_PROCESSED,

        STOPPED,

        REQUEST_STARTED,
        REQUEST_SUCCESSFULLY,
        RESULTS_SAVED,

        ERROR
    }

    enum class ErrorType {
        SMTH_WRONG,
        NO_INTERNET,
        PROCESS_IMAGE_FAILURE,
    }
}
