package cache

/**
 * The key type of errors.CacheKey, a copy of kotlin-reflect's storage KeyWithComputation<K, V>:
 * K is generic there, so any value (compared with equals) serves as the key.
 */
typealias CacheKeyValue = Any?
