/*
 * Pairs a cache key value with a function. Equality and hash use only the key, so two instances
 * with different functions count as the same key.
 */
package errors

import cache.CacheKeyValue

class CacheKey(
	val key: CacheKeyValue,
	private val function: () -> Any?,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other?.javaClass != CacheKey::class.java) return false
		return key == (other as CacheKey).key
	}

	override fun hashCode(): Int {
		return key.hashCode()
	}
}
