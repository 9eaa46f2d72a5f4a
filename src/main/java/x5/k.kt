package x5

import android.content.Context
import org.cyridex.aisearch.R

/** Minified shape appearance: the corner size a shape is drawn with. */
class k(val cornerSize: a_2) {
    /** Builds a [k] with [cornerSize] (a = build). */
    class Builder(var cornerSize: a_2) {
        fun a(): k = k(cornerSize)
    }

    companion object {
        /**
         * A builder from the shape appearance style [shapeAppearanceResId], then its overlay
         * [overlayResId]: each sets the corner size where it gives one; [defaultCornerSize] otherwise.
         */
        @JvmStatic
        fun a(context: Context, shapeAppearanceResId: Int, overlayResId: Int, defaultCornerSize: a_2): Builder {
            val builder = Builder(defaultCornerSize)
            for (resId in intArrayOf(shapeAppearanceResId, overlayResId)) {
                if (resId == 0) continue
                val array = context.obtainStyledAttributes(resId, R.styleable.ShapeAppearance)
                if (array.hasValue(R.styleable.ShapeAppearance_cornerSize)) {
                    builder.cornerSize = a_2(array.getDimensionPixelSize(R.styleable.ShapeAppearance_cornerSize, 0))
                }
                array.recycle()
            }
            return builder
        }
    }
}
