package app.platform

/** The software keyboard controller under the name ScopeLaunchSuspend gives it (as keyboard.ResourceHandle). */
typealias ResourceHandle = androidx.compose.ui.platform.SoftwareKeyboardController
