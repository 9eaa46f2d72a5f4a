/*
 * Holds the dialog model shown for the account logout dialog.
 */
package app.home

import app.ui.dialog.DialogModel

data class AccountLogoutDialogState(val dialog: DialogModel) {
    override fun toString(): String = "AccountLogoutDialogStateUi(dialog=$dialog)"
}
