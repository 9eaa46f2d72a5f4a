package I0

// The keyboard controller of LocalSoftwareKeyboardController, under both minified names the
// files use for it (u0_2.a is hide).
typealias X0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
typealias u0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
