package runtime

// Runtime pieces under the names app/actions/ComposeBlock.kt calls them by.

/** A state whose value a composable shows (visual.StateImage). */
typealias StateHolder = androidx.compose.runtime.State<*>

/** Updater.set: applies [block] to the node when [value] is new or changed. */
object NodeUpdater {
    @JvmStatic
    fun set(composer: androidx.compose.runtime.Composer, value: Any?, block: Function2<*, *, *>) = X.b_2.A(composer, value, block)
}

/** The composer's empty slot marker (Composer.Empty). */
object Slots {
    val EMPTY: Any get() = androidx.compose.runtime.Composer.Empty
}
