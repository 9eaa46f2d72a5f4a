/*
 * Groups the app's corner shapes, each defaulting to a ShapeTokens value and immutable after
 * construction. LocalShapes falls back to Shapes(), so all 20 fields default to token shapes when
 * nothing is provided. Equality and hashing are written by hand over every field and delegate to
 * the equals and hashCode of d_2 and c_2. The class does not override toString, so printing an
 * instance shows the class name and identity hash instead of its fields.
 */
package app.ui.theme

import L.d_2
import app.billing2.c_2
import tokens.ShapeTokens

/**
 * cornerNone is typed c_2 while every other field is d_2. Any override passed for it must
 * therefore be a c_2.
 */
class Shapes(
    val cornerFull: d_2 = ShapeTokens.CornerFull,
    val cornerNone: c_2 = ShapeTokens.CornerNone,
    val corner2: d_2 = ShapeTokens.Corner2,
    val corner4: d_2 = ShapeTokens.Corner4,
    val corner6: d_2 = ShapeTokens.Corner6,
    val corner8: d_2 = ShapeTokens.Corner8,
    val corner10: d_2 = ShapeTokens.Corner10,
    val corner12: d_2 = ShapeTokens.Corner12,
    val corner16: d_2 = ShapeTokens.Corner16,
    val corner20: d_2 = ShapeTokens.Corner20,
    val corner24: d_2 = ShapeTokens.Corner24,
    val corner28: d_2 = ShapeTokens.Corner28,
    val corner30: d_2 = ShapeTokens.Corner30,
    val corner32: d_2 = ShapeTokens.Corner32,
    val corner4Top: d_2 = ShapeTokens.Corner4Top,
    val corner6Top: d_2 = ShapeTokens.Corner6Top,
    val corner8Top: d_2 = ShapeTokens.Corner8Top,
    val corner16Top: d_2 = ShapeTokens.Corner16Top,
    val corner32Top: d_2 = ShapeTokens.Corner32Top,
    val corner6Bottom: d_2 = ShapeTokens.Corner6Bottom
) {

    /** The fully rounded shape (cornerFull), as the pull-to-refresh indicator and the icon buttons read it. */
    val rounded: d_2 get() = cornerFull

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other never matches javaClass, so equals(null) returns false. Because the class
        // is final, this check only asks whether other is a Shapes.
        if (javaClass != other?.javaClass) return false

        other as Shapes

        // Compares fields in declaration order and stops at the first mismatch. Adding a shape
        // field means adding it here and in hashCode, or instances that differ only in that field
        // will compare equal.
        if (cornerFull != other.cornerFull) return false
        if (cornerNone != other.cornerNone) return false
        if (corner2 != other.corner2) return false
        if (corner4 != other.corner4) return false
        if (corner6 != other.corner6) return false
        if (corner8 != other.corner8) return false
        if (corner10 != other.corner10) return false
        if (corner12 != other.corner12) return false
        if (corner16 != other.corner16) return false
        if (corner20 != other.corner20) return false
        if (corner24 != other.corner24) return false
        if (corner28 != other.corner28) return false
        if (corner30 != other.corner30) return false
        if (corner32 != other.corner32) return false
        if (corner4Top != other.corner4Top) return false
        if (corner6Top != other.corner6Top) return false
        if (corner8Top != other.corner8Top) return false
        if (corner16Top != other.corner16Top) return false
        if (corner32Top != other.corner32Top) return false
        if (corner6Bottom != other.corner6Bottom) return false

        return true
    }

    // corner8 seeds the hash and is mixed in again in its own place
    override fun hashCode(): Int {
        // The result starts as corner8's hash h8, and the next step gives 31 * h8 +
        // cornerFull.hashCode(). Every field that equals compares is folded in, so equal instances
        // always produce equal hashes.
        var result = corner8.hashCode()
        result = 31 * result + cornerFull.hashCode()
        result = 31 * result + cornerNone.hashCode()
        result = 31 * result + corner2.hashCode()
        result = 31 * result + corner4.hashCode()
        result = 31 * result + corner6.hashCode()
        result = 31 * result + corner8.hashCode()
        result = 31 * result + corner10.hashCode()
        result = 31 * result + corner12.hashCode()
        result = 31 * result + corner16.hashCode()
        result = 31 * result + corner20.hashCode()
        result = 31 * result + corner24.hashCode()
        result = 31 * result + corner28.hashCode()
        result = 31 * result + corner30.hashCode()
        result = 31 * result + corner32.hashCode()
        result = 31 * result + corner4Top.hashCode()
        result = 31 * result + corner6Top.hashCode()
        result = 31 * result + corner8Top.hashCode()
        result = 31 * result + corner16Top.hashCode()
        result = 31 * result + corner32Top.hashCode()
        result = 31 * result + corner6Bottom.hashCode()
        return result
    }
}
