package platformrandom

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.RandomProvider

/**
 * The Kotlin standard library's PlatformThreadLocalRandom (internal there): draws from the
 * calling thread's ThreadLocalRandom.
 */
class FallbackRandom(marker: Int) : RandomProvider(marker) {
	override fun getRandom(): Random = ThreadLocalRandom.current()
}
