package d5

import org.cyridex.aisearch.R

/** Minified styleable arrays: m = the calendar item style (insets 0-3, then its item attributes 4-9). */
object a_2 {
    @JvmField
    val m: IntArray = R.styleable.CalendarItem
}
