package X

// Minified names of Compose runtime types, as the decompiled files call them.
typealias l_2 = androidx.compose.runtime.Composer
typealias p_2 = androidx.compose.runtime.Composer
typealias Y_2<T> = androidx.compose.runtime.MutableState<T>
typealias X0_2 = androidx.compose.runtime.State<Any?>
typealias i0_2 = androidx.compose.runtime.CompositionLocalMap
