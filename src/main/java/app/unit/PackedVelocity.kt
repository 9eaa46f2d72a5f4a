package app.unit

/**
 * A velocity packed as Compose packs its two-float values: x's float bits in the high 32 bits,
 * y's in the low 32 bits (FlingSpeedConnection's fling results, ProxyFunction 4's release).
 */
class PackedVelocity(val packedValue: Long) {
    companion object {
        /** The y part of a packed pair. */
        fun y(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
