package X

/** Composer.Companion: [a] is Composer.Empty, the marker of an empty slot. */
object k {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
