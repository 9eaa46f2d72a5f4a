package ui

// The Modifier AppNavHost takes its modifier as; `ThemeSpec` alone names the empty Modifier.
typealias ThemeSpec = androidx.compose.ui.Modifier
