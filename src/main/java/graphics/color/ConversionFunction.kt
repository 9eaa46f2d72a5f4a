/*
 * Maps a Number to a Double through the owner's functions, in one of two orders chosen by kind.
 */
package graphics.color

import W7.k
import graphics.color.q_2

class ConversionFunction(
    private val owner: q_2,
    private val kind: Int,
) : Function1<Number, Double> {
    override fun invoke(
        value: Number
    ): Double {

        // Kind 0 passes the value with owner.e and owner.f to k.a, then applies owner.n.b; any
        // other kind applies owner.k.b first, then k.a.
        when (kind) {
            0 -> {
                val clamped = k.a(
                    value.toDouble(),
                    owner.e,
                    owner.f
                )
                return owner.n.b(clamped)
            }
            else -> {
                val raw = owner.k.b(
                    value.toDouble()
                )

                return k.a(
                    raw, owner.e,
                    owner.f
                )
            }

        }
    }

}
