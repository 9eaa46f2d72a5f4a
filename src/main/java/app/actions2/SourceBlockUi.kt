package app.actions2
import X.*

/**
 * modelInfo may be null, and images is untyped, unlike the typed sources list.
 */
data class SourceBlockUi(val state: BlockState,
                         val modelInfo: ModelInfoUi?,
                         val sources:List<SourceUi>,
                         val images: List<Any>)
