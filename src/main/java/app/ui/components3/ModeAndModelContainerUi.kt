/*
 * Pairs the web search flag with model info, which may be null.
 */
package app.ui.components3
import X.*

import app.chat.attach.ResourceInfo

data class ModeAndModelContainerUi(
    val useWebSearch: Boolean,
    val modelInfo: ResourceInfo?,
)
