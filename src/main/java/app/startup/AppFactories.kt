/*
 * Creates the objects that the b_2 and o_2 interfaces ask for, and holds static helpers in the
 * companion. a builds an h_2 from five fields of the a_2 configuration, and r returns a new, empty
 * concurrent sorted map. The helpers convert between Calendar and epoch milliseconds, draw a
 * straight-line Path, and build x_2 values from a color list and two packed points.
 */
package app.startup

import E2.d_2
import L2.a_2
import L2.b_2
import L2.c_2
import M2.h_2
import S6.o_2
import android.content.Context
import android.graphics.Path
import q0.x_2
import java.util.Calendar
import java.util.concurrent.ConcurrentSkipListMap

class AppFactories : b_2, o_2 {
    /**
     * Fields c, d and e are cast to Context, String and d_2; if a field holds another type, the
     * cast throws ClassCastException.
     */
    override fun a(
        configuration: a_2
    ): c_2 =
        h_2(
            configuration.c as Context,
            configuration.d as String,
            configuration.e as d_2,
            configuration.a,
            configuration.b
        )

    override fun r(): Any =
        ConcurrentSkipListMap<Any, Any>()


    companion object {
        @JvmStatic
        fun calendarToMillis(calendar: Calendar?): Long? =
            calendar?.timeInMillis

        @JvmStatic
        fun millisToCalendar(millis: Long?): Calendar? = millis?.let {
            Calendar.getInstance().apply { timeInMillis = it }
        }

        fun createLinePath(xStart: Float, yStart: Float, xEnd: Float, yEnd: Float): Path {
            return Path().apply {
                moveTo(xStart, yStart)
                lineTo(xEnd, yEnd)
            }
        }

        fun createHorizontalAxis(colors: List<*>): x_2 {
            // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
            val start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            // The end point is (+Infinity, 0), so the span runs along x only; createVerticalAxis
            // below uses (0, +Infinity) instead.
            val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                (0f.toRawBits().toLong() and 0xffffffffL)
            return x_2(colors, null, start, end)
        }

        fun createVerticalAxis(colors: List<*>): x_2 {
            // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
            val start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            val end = (0f.toRawBits().toLong() shl 32) or
                (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            return x_2(colors, null, start, end)
        }
    }
}
