package app.geometry

/** Reads of an offset packed as two floats (x in the high 32 bits, y in the low 32 bits). */
object OffsetMath {
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}
