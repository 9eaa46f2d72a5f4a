/*
 * Carries a question prompt with optional thread, model and web-search settings; SerialName maps
 * each optional field to a snake_case key.
 */
package org.cyridex.aisearch.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionRequest(
    val prompt: String,
    @SerialName("thread_id") val threadId: String? = null,
    @SerialName("ai_model") val aiModel: String? = null,
    @SerialName("use_web_search") val useWebSearch: Boolean? = null
)
