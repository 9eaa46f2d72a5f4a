package status

/** The dialog open/closed type ([app.ui.dialog.NoOpSignal] is one) under the name NavigationLambda takes. */
typealias StatusSource = app.ui.dialog.SettingsDialog
