/*
 * Pairs a MenuState, which the info dialog draws, with a DialogInfo. Equality and hashing use both
 * fields, so two states with equal fields compare equal.
 */
package app.compose
import X.*

import app.ui.dialog.DialogInfo
import app.ui.dialog.NoDialog

class TokensDialogState(@JvmField val info: MenuState, @JvmField val dialog: DialogInfo) {

    /**
     * The parameter i is unused; the result always holds a new FreeInfo() and NoDialog.
     */
    constructor(i: Int = 0) : this(FreeInfo(), NoDialog)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TokensDialogState) {
            return false
        }
        if (info != other.info) {
            return false
        }
        if (dialog != other.dialog) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = info.hashCode() * 31
        return dialog.hashCode() + result
    }

    override fun toString(): String {
        return "TokensDialogStateUi(info=" + info + ", dialog=" + dialog + ")"
    }
}
