package platformrandom

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.RandomProvider

/** The random source on newer platforms: the JDK's per-thread ThreadLocalRandom. */
class FallbackRandom(marker: Int) : RandomProvider(marker) {

	override fun getRandom(): Random = ThreadLocalRandom.current()

	override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
