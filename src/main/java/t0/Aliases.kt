package t0

/** Compose UI's GraphicsLayer under its minified name. */
typealias b_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
