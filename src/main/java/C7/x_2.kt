package C7

/** Minified kotlin.Lazy, as its callers write it without a type argument. */
typealias x_2 = Lazy<Any?>
