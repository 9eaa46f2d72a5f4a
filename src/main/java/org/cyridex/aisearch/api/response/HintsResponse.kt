/*
 * Serializable page of id-tagged hint prompts, plus paging counts describing the full result set.
 */
package org.cyridex.aisearch.api.response

import kotlinx.serialization.Serializable

@Serializable
data class HintsResponse(
    val items: List<HintItem>,
    val total: Int,
    val page: Int,
    val size: Int,
    val pages: Int,
) {
    @Serializable
    data class HintItem(
        val id: String,
        val prompt: String
    )
}
