package random

import java.util.Random

/**
 * Gives each thread its own java.util.Random, created on that thread's first getRandom call.
 */
class ThreadLocalRandomProvider : RandomProvider(0) {

	private val randomHolder = object : ThreadLocal<Random>() {
		override fun initialValue(): Random = Random()
	}

	override fun getRandom(): Random = randomHolder.get()
}
