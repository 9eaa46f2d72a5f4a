package app.draw

/** The scope of a drawWithContent block under the name the pull indicator's clip uses. */
typealias PageItem = androidx.compose.ui.graphics.drawscope.ContentDrawScope
