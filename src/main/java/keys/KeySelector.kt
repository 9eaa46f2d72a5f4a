package keys

/** The lazy list item key of app.keys, under the package app/ui4 names it by. */
typealias KeySelector = app.keys.KeySelector
