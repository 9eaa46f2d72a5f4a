package W0

/** Compose's FontWeight. */
typealias t_2 = androidx.compose.ui.text.font.FontWeight
