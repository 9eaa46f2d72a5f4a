package W7

/** The ranges member the files call: [a] is coerceIn. */
object k {
    fun a(value: Double, min: Float, max: Float): Double = value.coerceIn(min.toDouble(), max.toDouble())
}
