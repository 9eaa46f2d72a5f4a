/*
 * Serializable payload carrying a URL, country code, structure path and nested content paths.
 */
package org.cyridex.aisearch.api.response.content

import kotlinx.serialization.Serializable

@Serializable
data class MetaContentResponse(
    val url: String,
    val countryCode: String,
    val structurePath: String,
    val contentPaths: MetaContentPaths,
)
