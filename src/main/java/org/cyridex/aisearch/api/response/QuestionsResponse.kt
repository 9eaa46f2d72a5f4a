/*
 * Serializable payload holding an id, an updated_at time read and written through f_2, and a list
 * of QuestionResponse entries.
 */
package org.cyridex.aisearch.api.response

import B9.f_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import time.m_2

@Serializable
data class QuestionsResponse(
    val id: String,
    @SerialName("updated_at")
    @Serializable(with = f_2::class)
    val updatedAt: m_2,
    val questions: List<QuestionResponse>,
)
