package runtime

// The composer under the names some composables (app/settings2/SettingsItemBlock.kt) cast it to,
// with the members they call in the form they call them.

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer

/** A state whose value a composable reads (AppColors.textState). */
typealias MutableStateHolder = androidx.compose.runtime.State<*>

/** Updater.set: applies [block] to the node when [value] is new or changed. */
object Updaters {
    @JvmStatic
    fun set(composer: androidx.compose.runtime.Composer, value: Any?, block: Function2<*, *, *>) = X.b_2.A(composer, value, block)
}
