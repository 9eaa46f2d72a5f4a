package app.actions2
import X.*

/**
 * One BlockState covers the whole block, not each related item.
 */
data class RelatedBlockUi(val state: BlockState, val related:List<RelatedUi>)
