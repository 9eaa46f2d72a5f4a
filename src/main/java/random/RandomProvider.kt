package random

import java.util.Random

/** A random source backed by a java.util.Random that the subclass supplies. */
abstract class RandomProvider(marker: Int) : AbstractRandom() {

	abstract fun getRandom(): Random

	/** The upper bitCount bits of one random Int (0 when bitCount is 0). */
	override fun nextBits(bitCount: Int): Int = getRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

	override fun nextInt(): Int = getRandom().nextInt()
}
