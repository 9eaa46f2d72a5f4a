package app.main

import app.settings.DialogStyleProviderImpl

// Members MainScreen calls on MainViewModel.

/** The one holder of the dialogs' style; MainScreen provides its style to everything it draws. */
private val dialogStyleProvider = DialogStyleProviderImpl()

/** What MainScreen reads the dialog style from: the app's DialogStyleProviderImpl. */
val MainViewModel.primaryKey: Any get() = dialogStyleProvider
