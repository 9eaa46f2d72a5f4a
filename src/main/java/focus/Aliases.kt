package focus

/** The focus state a focus-changed callback gets, under the names the project's files use. */
typealias FocusStatus = androidx.compose.ui.focus.FocusState

/** The runtime focus state (FocusStateImpl is internal to Compose UI; its public type is FocusState). */
typealias FocusStatusImpl = androidx.compose.ui.focus.FocusState
