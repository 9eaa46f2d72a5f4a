package app.ui.dialog

/** The answer-feedback dialog's state: [NoOpSignal] closed, or the form it shows. */
interface FeedbackDialog
