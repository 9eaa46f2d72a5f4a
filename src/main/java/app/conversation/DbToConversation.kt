/*
 * Rebuilds conversation domain models from database rows and from an API image response.
 * messageFromDb takes one row that joins a message with its source, image and related lists. It
 * converts the message field by field through inline enum mappings, and converts each list element
 * by element, keeping order, so empty lists stay empty. It reverses the mappings in
 * ConversationToDb, except that a stored null model comes back as ModelName.UNKNOWN.
 */
package app.conversation

import org.cyridex.aisearch.api.response.ImageResponse
import org.cyridex.aisearch.database.model.MessageDb
import org.cyridex.aisearch.database.model.MessageWithSourcesImagesRelatedDb
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.Image
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated
import org.cyridex.aisearch.models.conversation.ModelName
import org.cyridex.aisearch.models.conversation.Related
import org.cyridex.aisearch.models.conversation.Source

/**
 * Builds an image from a network response, with the caller supplying isFromUser; no id or uid is
 * passed here. Optional refUrl, width and height stay null when absent, and width and height go
 * through toInt() before wrapping.
 */
fun ImageResponse.imageFromResponse(isFromUser: Boolean) = Conversation.Image(
    remoteUrl = Conversation.Image.Url(imageUrl),
    refUrl = refUrl?.let { Conversation.Image.Url(it) },
    width = width?.let { Conversation.Image.Width(it.toInt()) },
    height = height?.let { Conversation.Image.Height(it.toInt()) },
    isFromUser = Conversation.Image.IsFromUser(isFromUser),
)

fun MessageWithSourcesImagesRelatedDb.messageFromDb(): MessageWithSourcesImagesRelated {
    return MessageWithSourcesImagesRelated(
        message = Message(
            idLocal = Message.Id(message.idLocal),
            idRemote = Message.Id(message.idRemote),
            conversationId = Conversation.Id(message.conversationId),
            createdAt = message.createdAt,
            status = when (message.status) {
                // Status and error type map back by matching constant names. Both whens are
                // exhaustive over the MessageDb enums, so a new stored constant needs a branch
                // here.
                MessageDb.Status.NOT_PROCESSED -> Message.Status.NOT_PROCESSED
                MessageDb.Status.STOPPED -> Message.Status.STOPPED
                MessageDb.Status.REQUEST_STARTED -> Message.Status.REQUEST_STARTED
                MessageDb.Status.REQUEST_SUCCESSFULLY -> Message.Status.REQUEST_SUCCESSFULLY
                MessageDb.Status.RESULTS_SAVED -> Message.Status.RESULTS_SAVED
                MessageDb.Status.ERROR -> Message.Status.ERROR
            },
            errorType = message.errorType?.let {
                when (it) {
                    MessageDb.ErrorType.SMTH_WRONG -> Message.ErrorType.SMTH_WRONG
                    MessageDb.ErrorType.NO_INTERNET -> Message.ErrorType.NO_INTERNET
                    MessageDb.ErrorType.PROCESS_IMAGE_FAILURE -> Message.ErrorType.PROCESS_IMAGE_FAILURE
                }
            },
            question = Message.Text(message.question),
            attachPath = message.attachPath?.let { Message.AttachPath(it) },
            model = when (message.model) {
                MessageDb.Model.SONAR -> ModelName.SONAR
                MessageDb.Model.SONAR_REASONING -> ModelName.SONAR_REASONING
                MessageDb.Model.SONAR_REASONING_PRO -> ModelName.SONAR_REASONING_PRO
                MessageDb.Model.GPT_4O_MINI -> ModelName.GPT_4O_MINI
                MessageDb.Model.GPT_4O -> ModelName.GPT_4O
                MessageDb.Model.GPT_4_1_MINI -> ModelName.GPT_4_1_MINI
                MessageDb.Model.GPT_4_1 -> ModelName.GPT_4_1
                MessageDb.Model.GEMINI_1_5_FLASH -> ModelName.GEMINI_1_5_FLASH
                MessageDb.Model.GEMINI_1_5_PRO -> ModelName.GEMINI_1_5_PRO
                MessageDb.Model.CLAUDE_3_5_HAIKU -> ModelName.CLAUDE_3_5_HAIKU
                MessageDb.Model.CLAUDE_3_7_SONNET -> ModelName.CLAUDE_3_7_SONNET
                // Every branch yields a value, so a loaded message always has a non-null model,
                // even one that was saved with none.
                null -> ModelName.UNKNOWN
            },
            answer = Message.Text(message.answer),
            sourcesUid = message.sourcesUid?.let { Source.Uid(it) },
            imagesUid = message.imagesUid?.let { Image.Uid(it) },
            relatedUid = message.relatedUid?.let { Related.Uid(it) },
        ),
        sources = sources.map {
            // Each source row becomes a domain Source by wrapping its raw columns in value types.
            // Nothing is filtered, so duplicate rows in the list are kept.
            Source(
                id = Source.Id(it.id),
                uid = Source.Uid(it.uid),
                remoteUrl = Source.Url(it.remoteUrl),
                domain = Source.Domain(it.domain),
            )
        },
        images = images.map {
            Image(
                id = Image.Id(it.id),
                uid = Image.Uid(it.uid),
                refUrl = it.refUrl?.let { Image.Url(it) },
                remoteUrl = Image.Url(it.remoteUrl),
                width = it.width?.let { Image.Width(it.toInt()) },
                height = it.height?.let { Image.Height(it.toInt()) },
                isFromUser = it.isFromUser,
            )
        },
        related = related.map {
            Related(
                id = Related.Id(it.id),
                uid = Related.Uid(it.uid),
                text = Related.Text(it.text),
            )
        }
    )
}
