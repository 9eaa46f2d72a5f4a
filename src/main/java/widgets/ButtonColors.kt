package widgets

/** A composable lambda of two arguments under the name SettingsItemBlock casts its content to. */
typealias ButtonColors = androidx.compose.runtime.internal.ComposableLambda
