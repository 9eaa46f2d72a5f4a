package app.focus

/** The focus manager under the name ScopeLaunchSuspend gives it (it clears focus on the home screen). */
typealias ScopeHolder = androidx.compose.ui.focus.FocusManager
