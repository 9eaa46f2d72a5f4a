/*
 * Immutable data class wrapping a single FeedbackDialog, with value-based equality.
 */
package app.list
import X.*

import app.ui.dialog.FeedbackDialog

data class FeedbackDialogStateUi(
    val dialog: FeedbackDialog
)
