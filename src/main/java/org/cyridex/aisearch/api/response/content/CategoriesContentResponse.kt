/*
 * Serializable wrapper that holds the category list under one content field.
 */
package org.cyridex.aisearch.api.response.content

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesContentResponse(
    val content: List<CategoryContentResponse>,
)
