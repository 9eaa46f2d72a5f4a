package org.koin.androidx.fragment.dsl

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * Small helpers that R8 outlined from Compose code and moved into this class (they have nothing to
 * do with Koin).
 */
object a_2 {
    /** The compound key hash update of a Layout node: remembers the hash and applies the setter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    /** remember { MutableInteractionSource() }, for an empty slot: creates and stores the source. */
    @JvmStatic
    fun g(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** Appends a packed Color and the label that follows it. */
    @JvmStatic
    fun q(color: Long, label: String, builder: StringBuilder) {
        builder.append(Color(color.toULong()).toString())
        builder.append(label)
    }

    /** hashCode step: (hash(value) + acc) * factor. */
    @JvmStatic
    fun c(value: Float, acc: Int, factor: Int): Int = (value.hashCode() + acc) * factor

    /** hashCode step: (acc + hash(value)) * factor. */
    @JvmStatic
    fun d(acc: Int, factor: Int, value: Any?): Int = (acc + value.hashCode()) * factor

    /** The end of withTransform: restores the canvas and the draw size saved before the transform. */
    @JvmStatic
    fun r(context: DrawContext, previousSize: Size) {
        context.canvas.restore()
        context.size = previousSize
    }
}
