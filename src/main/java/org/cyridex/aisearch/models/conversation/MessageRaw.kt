/*
 * Groups one request and its answer with their sources, generated and input images, related
 * entries and optional token usage.
 */
package org.cyridex.aisearch.models.conversation

import java.util.Calendar

data class MessageRaw(
    val id: Message.Id,
    val conversationId: Conversation.Id,
    val createdAt: Calendar,

    val request: Message.Text,
    val answer: Message.Text,
    val sources: List<Source>,
    val images: List<Image>,
    val inputImages: List<Image>,
    val related: List<Related>,
    val usage: Usage?
) {
    data class Image(
        val remoteUrl: String,
        val refUrl: String?,
        val width: Int?,
        val height: Int?
    )

    @JvmInline
    value class Related(
        val value: String,
    )

    @JvmInline
    value class Source(
        val value: String,
    )

    /**
     * Token counts and model may each be null; nothing checks that tokensTotal equals the other
     * two summed.
     */
    data class Usage(
        val tokensPrompt: Int?,
        val tokensCompletion: Int?,
        val tokensTotal: Int?,
        val model: ModelName?,
    )
}
