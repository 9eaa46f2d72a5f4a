/*
 * Serializable thread record with a prompt, an answer, nullable image lists and an updated_at time
 * read and written through f_2.
 */
package org.cyridex.aisearch.api.response

import B9.f_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import time.m_2

/**
 * Only updated is a var, so it can be reassigned after decoding.
 */
@Serializable
data class ThreadDataResponse(
    val id: String,
    val prompt: String,
    val answer: String,
    val images: List<ImageResponse>?,
    @SerialName("input_images") val inputImages: List<ImageResponse>?,
    @SerialName("updated_at")
    @Serializable(with = f_2::class)
    var updated: m_2
)
