/*
 * Holds a description and its matches as a MenuState that the tokens info dialog treats as free,
 * drawing freeActions for it; equals and hashCode compare both fields by value.
 */
package app.compose
import X.*

class FreeInfo(@JvmField val desc: String, @JvmField val matches: List<Any?>) : MenuState() {

    // Gives an empty description and match list; TokensDialogState's default constructor builds
    // one this way.
    constructor() : this("", emptyList())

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
        if (other !is FreeInfo) {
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
        // Computes 31 times the description hash plus the matches hash, from the same two fields
        // equals checks.
        val result = desc.hashCode() * 31
        return matches.hashCode() + result
    }

    override fun toString(): String {
        return "Free(desc=" + desc + ", matches=" + matches + ")"
    }
}
