/*
 * Converts the conversation domain models into their database row classes, one extension function
 * per type, by unwrapping each value wrapper to its raw value and mapping enums constant by
 * constant. messageToDb reuses statusToDb and errorTypeToDb for its enum fields, and nullable
 * fields stay null rather than getting a default.
 */
package app.conversation

import org.cyridex.aisearch.database.model.ImageDb
import org.cyridex.aisearch.database.model.MessageDb
import org.cyridex.aisearch.database.model.RelatedDb
import org.cyridex.aisearch.database.model.SourceDb
import org.cyridex.aisearch.models.conversation.Image
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.ModelName
import org.cyridex.aisearch.models.conversation.Related
import org.cyridex.aisearch.models.conversation.Source

/**
 * Optional refUrl, width and height stay null when absent rather than becoming empty or zero.
 */
fun Image.imageToDb() = ImageDb(
    id = id.value,
    uid = uid.value,
    remoteUrl = remoteUrl.value,
    refUrl = refUrl?.value,
    width = width?.value,
    height = height?.value,
    isFromUser = isFromUser,
)

/**
 * This is an exhaustive when used as an expression, so adding a constant to Message.ErrorType
 * stops the build until a branch is added here.
 */
fun Message.ErrorType.errorTypeToDb() = when (this) {
    Message.ErrorType.SMTH_WRONG -> MessageDb.ErrorType.SMTH_WRONG
    Message.ErrorType.NO_INTERNET -> MessageDb.ErrorType.NO_INTERNET
    Message.ErrorType.PROCESS_IMAGE_FAILURE -> MessageDb.ErrorType.PROCESS_IMAGE_FAILURE
}

/**
 * Each status maps to the same-named row constant. Because the when is exhaustive, a new
 * Message.Status constant will not compile without a branch here.
 */
fun Message.Status.statusToDb() = when (this) {
    Message.Status.NOT_PROCESSED -> MessageDb.Status.NOT_PROCESSED
    Message.Status.STOPPED -> MessageDb.Status.STOPPED
    Message.Status.REQUEST_STARTED -> MessageDb.Status.REQUEST_STARTED
    Message.Status.REQUEST_SUCCESSFULLY -> MessageDb.Status.REQUEST_SUCCESSFULLY
    Message.Status.RESULTS_SAVED -> MessageDb.Status.RESULTS_SAVED
    Message.Status.ERROR -> MessageDb.Status.ERROR
}

fun Message.messageToDb() = MessageDb(
    idLocal = idLocal.value,
    idRemote = idRemote.value,
    conversationId = conversationId.value,
    createdAt = createdAt,
    status = status.statusToDb(),
    errorType = errorType?.errorTypeToDb(),
    question = question.value,
    attachPath = attachPath?.value,
    model = when (model) {
        // Both UNKNOWN and a null model are stored as null. Reading the row back through
        // messageFromDb therefore yields UNKNOWN for either, so a message saved with no model
        // comes back with ModelName.UNKNOWN.
        ModelName.SONAR -> MessageDb.Model.SONAR
        ModelName.SONAR_REASONING -> MessageDb.Model.SONAR_REASONING
        ModelName.SONAR_REASONING_PRO -> MessageDb.Model.SONAR_REASONING_PRO
        ModelName.GPT_4O_MINI -> MessageDb.Model.GPT_4O_MINI
        ModelName.GPT_4O -> MessageDb.Model.GPT_4O
        ModelName.GPT_4_1_MINI -> MessageDb.Model.GPT_4_1_MINI
        ModelName.GPT_4_1 -> MessageDb.Model.GPT_4_1
        ModelName.GEMINI_1_5_FLASH -> MessageDb.Model.GEMINI_1_5_FLASH
        ModelName.GEMINI_1_5_PRO -> MessageDb.Model.GEMINI_1_5_PRO
        ModelName.CLAUDE_3_5_HAIKU -> MessageDb.Model.CLAUDE_3_5_HAIKU
        ModelName.CLAUDE_3_7_SONNET -> MessageDb.Model.CLAUDE_3_7_SONNET
        ModelName.UNKNOWN -> null
        null -> null
    },
    answer = answer.value,
    sourcesUid = sourcesUid?.value,
    imagesUid = imagesUid?.value,
    relatedUid = relatedUid?.value,
)

fun Related.relatedToDb() = RelatedDb(
    id = id.value,
    uid = uid.value,
    text = text.value,
)

fun Source.sourceToDb() = SourceDb(
    id = id.value,
    uid = uid.value,
    remoteUrl = remoteUrl.value,
    domain = domain.value,
)
