package graphics.color

import androidx.compose.ui.graphics.colorspace.Rgb

// The RGB colour space under its minified name, with the members ConversionFunction reads.
typealias q_2 = Rgb

/** Lowest component value (Rgb keeps one range for its three components). */
val Rgb.e: Float get() = getMinValue(0)

/** Highest component value. */
val Rgb.f: Float get() = getMaxValue(0)

/** Electro-optical transfer function (Rgb's public one clamps its input to [e, f] as well). */
val Rgb.n: (Double) -> Double get() = eotf

/** Opto-electronic transfer function (Rgb's public one clamps its result to [e, f] as well). */
val Rgb.k: (Double) -> Double get() = oetf

fun ((Double) -> Double).b(x: Double): Double = invoke(x)
