/*
 * Delegates every draw to the companion's implementation, so all instances share one source.
 */
package random

import java.io.Serializable

class DefaultRandom : AbstractRandom(0), Serializable {

	override fun nextBits(bitCount: Int) = implementation.nextBits(bitCount)

	override fun nextInt(): Int = implementation.nextInt()

	override fun nextInt(from: Int, until: Int): Int = implementation.nextInt(from, until)
}
