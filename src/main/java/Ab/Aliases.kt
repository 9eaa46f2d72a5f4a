package Ab

// The app's bound callable reference (kind 13 is the pull-to-refresh state's onPull).
typealias n_2 = app.actions.ValueActionReference
