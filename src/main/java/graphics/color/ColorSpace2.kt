/*
 * Abstract base for a color space that has a name, a Long model and an id. Subclasses supply
 * component ranges, packing, luminance and conversion to another ColorSpace2. The constructor
 * checks name and id before storing them. Equality needs the same runtime class, id, name and
 * model.
 */
package graphics.color

import org.koin.androidx.fragment.dsl.a_2
import graphics.color.b_2

abstract class ColorSpace2 constructor(
    name: String, model: Long, val id: Int
) {

    val name: String

    val model: Long

    init {
        // Kotlin already rules out null here, so this check only rejects an empty name; either
        // failed check throws IllegalArgumentException.
        require(!name.isEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        require(id >= -1 && id <= 63) { "The id must be between -1 and 63" }

        this.name = name
        this.model = model
    }

    abstract fun getMinComponent(component: Int): Float

    abstract fun getMaxComponent(component: Int): Float

    open fun isWideGamut(): Boolean = false

    abstract fun toPackedColor(r: Float, g: Float, b: Float): Long

    abstract fun getLuminance(r: Float, g: Float, b: Float): Float


    abstract fun transformTo(
        r: Float,
        g: Float,
        b: Float,
        a: Float,
        destination: ColorSpace2
    ): Long

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means instances of two different subclasses never compare equal,
        // even with identical fields.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ColorSpace2

        if (id != that.id) return false
        if (name != that.name) return false

        return b_2.a(
            model,
            that.model
        )
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = a_2.d(31 * result, 31, model)
        result += id
        return result
    }

    final override fun toString(): String {
        return name + " (id=" + id + ", model=" + b_2.b(model) + ")"
    }
}
