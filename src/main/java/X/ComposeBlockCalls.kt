package X

import app.ui.theme.Dimens

// Spacing values app/actions/ComposeBlock.kt reads, in dp (screenPadding is in FeedbackMembers.kt),
// as the dialog's (app/ui/dialog/DialogThemeMembers.kt).

/** The space above a screen's title. */
val Dimens.titleTop: Float get() = largeMargin.value

/** The space above a screen's message. */
val Dimens.messageTop: Float get() = smallMargin.value

/** The space above a screen's button. */
val Dimens.buttonTop: Float get() = mediumMargin.value

/** The space above a list item. */
val Dimens.itemTop: Float get() = smallMargin.value
