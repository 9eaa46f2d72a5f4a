/*
 * Models one answered question as JSON through kotlinx.serialization, mapping snake_case keys to
 * camelCase properties. The creation time is read and written as an ISO-8601 instant. A nested
 * type carries optional token counts and the model name.
 */
package org.cyridex.aisearch.api.response

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, threadId, prompt and createdAt are non-nullable, so the answer, links, images and usage
 * may each come back as null.
 */
@Serializable
data class QuestionResponse(

    val id: String,

    @SerialName("thread_id")
    val threadId: String,

    val prompt: String,
    val answer: String?,

    /**
     * Array containing deep links.
     */
    @SerialName("deep_links")
    val deepLinks: List<String>?,

    /**
     * Array containing related questions.
     */
    @SerialName("related_questions")
    val relatedQuestions: List<String>?,

    val images: List<ImageResponse>?,

    /**
     * Input images array or null
     */
    @SerialName("input_images")
    val inputImages: List<ImageResponse>?,

    @Serializable(with = InstantIso8601Serializer::class)
    @SerialName("created_at")
    val createdAt: Instant,

    val usage: Usage?,
) {
    /**
     * Every field is nullable, so any count or the model may be absent, and nothing here checks
     * that tokensTotal equals tokensPrompt plus tokensCompletion.
     */
    @Serializable
    data class Usage(
        @SerialName("prompt_tokens") val tokensPrompt: Int?,
        @SerialName("completion_tokens") val tokensCompletion: Int?,
        @SerialName("total_tokens") val tokensTotal: Int?,
        val model: ModelNameResponse?,
    )
}
