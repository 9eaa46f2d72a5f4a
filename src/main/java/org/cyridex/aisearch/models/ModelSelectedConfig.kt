/*
 * Pairs the chosen mode with the model picked for web-search use and for offline use.
 */
package org.cyridex.aisearch.models

import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName

data class ModelSelectedConfig(
    val mode: ModelMode,
    val webSearch: ModelName,
    val offline: ModelName,
)
