package app.ui.render

import app.ui.dialog.DefaultDialogStyle
import app.ui.style.DialogStyle

/** The app's dialog style, as the delete-confirmation dialogs are shown with. */
val DialogMode: DialogStyle get() = DefaultDialogStyle
