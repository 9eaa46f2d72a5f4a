package random

import java.util.Random

/**
 * The Kotlin standard library's AbstractPlatformRandom (internal there): a random that draws
 * from the java.util.Random its subclass gives.
 */
abstract class RandomProvider(marker: Int) : AbstractRandom(marker) {

	abstract fun getRandom(): Random

	// The upper bitCount bits of one Int, and 0 for bitCount 0.
	override fun nextBits(bitCount: Int): Int =
		getRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

	override fun nextInt(): Int = getRandom().nextInt()
}
