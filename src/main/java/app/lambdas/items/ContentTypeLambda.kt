package app.lambdas.items

/** A lazy list's content type by index (none): app.ui.ListIndexLookup under another name. */
typealias ContentTypeLambda = app.ui.ListIndexLookup
