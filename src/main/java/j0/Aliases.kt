package j0

// Minified names of Compose UI types, as the decompiled files call them.
typealias r = androidx.compose.ui.Modifier
typealias q_2 = androidx.compose.ui.Modifier.Node
typealias i_2 = androidx.compose.ui.Alignment.Vertical
