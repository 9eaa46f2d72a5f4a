package keyboard

/** The software keyboard controller under the names the project's files use. */
typealias ResourceHandle = androidx.compose.ui.platform.SoftwareKeyboardController

typealias Closeable2 = androidx.compose.ui.platform.SoftwareKeyboardController
