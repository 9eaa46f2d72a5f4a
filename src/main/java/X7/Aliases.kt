package X7

/** kotlin.reflect.KClass under its minified name; the callers use it without a type argument. */
typealias d_2 = kotlin.reflect.KClass<*>
