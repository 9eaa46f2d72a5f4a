package s0

/** Compose UI's DrawScope under its minified name. */
typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
