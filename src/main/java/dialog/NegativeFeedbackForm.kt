package dialog

import app.ui.dialog.FeedbackDialog

/** The feedback dialog shows the negative-feedback form (thumb down). */
data object NegativeFeedbackForm : FeedbackDialog
