package app.conversation

import org.cyridex.aisearch.database.model.MessageWithSourcesImagesRelatedDb
import org.cyridex.aisearch.models.conversation.Image
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.Related
import org.cyridex.aisearch.models.conversation.Source

// The row mappers in the form MessageRepository calls them: with the value as the argument, and
// as function references.

fun sourceToDb(source: Source) = source.sourceToDb()

fun imageToDb(image: Image) = image.imageToDb()

fun relatedToDb(related: Related) = related.relatedToDb()

fun messageToDb(message: Message) = message.messageToDb()

fun messageFromDb(message: MessageWithSourcesImagesRelatedDb) = message.messageFromDb()

fun statusToDb(status: Message.Status) = status.statusToDb()

fun errorTypeToDb(errorType: Message.ErrorType) = errorType.errorTypeToDb()
