/*
 * Serializable paged response of hint items, each holding only a prompt, plus total, page, size
 * and page-count fields.
 */
package org.cyridex.aisearch.api.response

import kotlinx.serialization.Serializable

@Serializable
data class AnonymizedQuestionsResponse(
    val items: List<HintItem>,
    val total: Int,
    val page: Int,
    val size: Int,
    val pages: Int,
) {

    @Serializable
    data class HintItem(
        val prompt: String,
    )

}
