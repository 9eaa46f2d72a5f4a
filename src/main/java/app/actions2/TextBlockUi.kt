package app.actions2
import X.*

/**
 * Nothing here checks that match positions fall within text.
 */
data class TextBlockUi(val state: BlockState, val text:String, val matches:List<Match>)
