/*
 * Holds the outcome of one message exchange: a status, its position in the thread, and optional
 * counts, delivery time and token usage.
 */
package org.cyridex.aisearch.models.conversation

data class MessagingData(
    val status: Status,
    val threadOrder: Int = 0,
    val sourcesCount: Int? = null,
    val symbolsCount: Int? = null,
    val answerDeliveryTime: Double? = null,
    val usage: Usage? = null,
) {
    enum class Status {
        SUCCESS,
        ERROR,
        NO_INTERNET,
        PROCESS_IMAGE_FAILURE;
    }

    /**
     * Each token count is nullable, but searchByImage has no default, so it must always be given.
     */
    data class Usage(
        val model: ModelName?,
        val tokensPrompt: Int?,
        val tokensCompletion: Int?,
        val tokensTotal: Int?,
        val searchByImage: Boolean
    )
}
