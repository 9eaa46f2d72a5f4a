package C7

/** Minified kotlin.LazyKt: b = lazy. */
object n_2 {
    fun <T> b(initializer: () -> T): Lazy<T> = lazy(initializer)
}
