/*
 * Base random generator built on nextBits, with nextInt over a half-open range. The companion
 * picks one shared RandomProvider by SDK level.
 */
package random

import platform.VersionInfo
import platformrandom.FallbackRandom

abstract class AbstractRandom() {

	constructor(marker: Int) : this()

	companion object {
		val DEFAULT: DefaultRandom = DefaultRandom()

		// ThreadLocalRandomProvider is used only when the SDK level is known and below 34. A null
		// level takes the fallback.
		internal val implementation: RandomProvider = if (VersionInfo.sdkInt.let { it != null && it < 34 }) {
			ThreadLocalRandomProvider()
		} else {
			FallbackRandom(0)
		}
	}

	abstract fun nextBits(bitCount: Int): Int

	open fun nextInt(): Int = nextBits(32)

	open fun nextInt(from: Int, until: Int): Int {
		if (until > from) {
			val n = until - from

			if (n <= 0 && n != Int.MIN_VALUE) {
				// The range is wider than an Int can hold: draw until a value lands inside it
				var v: Int
				do {
					v = nextInt()
				} while (from > v || v >= until)
				return v
			}

			// For a power-of-two range, exactly log2(n) bits are taken: for [0, 8), n is 8, and 31
			// minus 28 leading zeros gives 3 bits.
			return if (-n and n == n) {
				val bits = nextBits(31 - Integer.numberOfLeadingZeros(n))
				from + bits
			} else {
				var v: Int
				do {
					val bits = nextInt().ushr(1)
					v = bits % n
				} while (bits - v + (n - 1) < 0)
				from + v
			}
		} else {
			throw IllegalArgumentException("Random range is empty: [$from, $until).")
		}
	}
}
