/*
 * Serializable record pairing a prompt tile's id with its prompt text.
 */
package org.cyridex.aisearch.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PromptTile(
    val id: String,
    val prompt: String,
)
