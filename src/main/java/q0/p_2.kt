package q0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

/**
 * ColorProducer as the decompiled Java classes implement it: [a] returns the packed Color value
 * (ColorProducer's own method has a mangled JVM name that Java cannot override).
 */
fun interface p_2 : ColorProducer {
    fun a(): Long

    override fun invoke(): Color = Color(a().toULong())
}
