package app.input

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.unit.PackedVelocity

/**
 * A nested scroll connection written in the packed forms FlingSpeedConnection overrides: offsets
 * and velocities as two floats in a Long (x high, y low), the scroll source as its code (1 a
 * user's drag, 2 a fling, 0 any other). The connection's calls reach them through the bridges
 * below; a form not overridden consumes nothing.
 */
interface NestedScrollHandler : NestedScrollConnection {
    fun onPreScroll(source: Int, available: Long): Long = 0L

    fun onPostScroll(consumed: Long, source: Int, available: Long): Long = 0L

    suspend fun onPreFling(available: Long): PackedVelocity = PackedVelocity(0L)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        unpackOffset(onPreScroll(sourceCode(source), pack(available.x, available.y)))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        unpackOffset(onPostScroll(pack(consumed.x, consumed.y), sourceCode(source), pack(available.x, available.y)))

    override suspend fun onPreFling(available: Velocity): Velocity {
        val packed = onPreFling(pack(available.x, available.y)).packedValue
        return Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}

private fun sourceCode(source: NestedScrollSource): Int = when (source) {
    NestedScrollSource.UserInput -> 1
    NestedScrollSource.SideEffect -> 2
    else -> 0
}

private fun pack(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
