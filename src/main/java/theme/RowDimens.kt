package theme

// The paddings around a list row's trailing icon, in dp.

/** Between the row's content and the icon. */
val AppDimens.startPadding: Float get() = smallMargin.value

/** Between the icon and the row's end. */
val AppDimens.endPadding: Float get() = mediumMargin.value
