package app.actions2
import X.*

/**
 * sourceIndex is a bare Int, and nothing here bounds it or position.
 */
data class Match(val sourceIndex:Int, val full: String, val value:String, val position:Int,
                     val length: Int)
