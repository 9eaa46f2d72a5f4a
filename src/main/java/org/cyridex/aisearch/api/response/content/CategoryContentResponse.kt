/*
 * Serializable category entry, pairing a name with its list of content items.
 */
package org.cyridex.aisearch.api.response.content

import kotlinx.serialization.Serializable

@Serializable
data class CategoryContentResponse(
    val name: String,
    val items: List<ItemContentResponse>,
)
