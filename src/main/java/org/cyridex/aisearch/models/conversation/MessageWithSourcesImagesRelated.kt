/*
 * Pairs a Message with its sources, images and related lists, each defaulting to empty.
 */
package org.cyridex.aisearch.models.conversation

data class MessageWithSourcesImagesRelated(
    val message: Message,
    val sources: List<Source> = emptyList(),
    val images: List<Image> = emptyList(),
    val related: List<Related> = emptyList(),
)
