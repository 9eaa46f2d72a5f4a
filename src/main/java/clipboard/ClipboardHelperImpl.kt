package clipboard

/** The conversation screen's clipboard helper: the ContextSource bound for it, which holds the app's Context. */
typealias ClipboardHelperImpl = app.startup.ContextHolder
