/*
 * Holds a description and its matches as a MenuState that the tokens info dialog treats as paid,
 * drawing only paidActions for it; equals and hashCode compare both fields by value.
 */
package app.compose
import X.*

class PaidInfo(@JvmField val desc: String, @JvmField val matches: List<Any?>) : MenuState() {

    override fun getLabel(): String {
        return desc
    }

    override fun getItems(): List<Any?> {
        return matches
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The type check comes first, so a FreeInfo with the same description and matches is never
        // equal to this.
        if (other !is PaidInfo) {
            return false
        }
        if (desc != other.desc) {
            return false
        }
        if (matches != other.matches) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = desc.hashCode() * 31
        return matches.hashCode() + result
    }

    override fun toString(): String {
        return "Paid(desc=" + desc + ", matches=" + matches + ")"
    }
}
