/*
 * Holds the dialog state for the delete-account confirmation.
 */
package app.settings
import X.*

import app.ui.dialog.SettingsDialog

data class AccountDeleteDialogStateUi(
    val dialog: SettingsDialog,
)
