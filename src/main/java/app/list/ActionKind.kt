package app.list

/** The message actions (share, copy, thumbs up, thumbs down) under the name the list's actions use. */
typealias ActionKind = feedback.FeedbackDialogAction
