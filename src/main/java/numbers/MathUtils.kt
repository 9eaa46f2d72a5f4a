/*
 * Static, Java-callable roundToInt: 2.5 gives 3; NaN throws IllegalArgumentException.
 */
package numbers

import kotlin.math.roundToInt

object MathUtils {
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
