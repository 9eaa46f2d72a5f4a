package org.cyridex.aisearch.models.conversation

/**
 * Each list defaults to empty, so a message alone suffices.
 */
data class MessageWithSourcesImagesRelated(
    val message: Message,
    val sources: List<MessageRaw.Source> = emptyList(),
    val images: List<MessageRaw.Image> = emptyList(),
    val related: List<MessageRaw.Related> = emptyList(),
)
