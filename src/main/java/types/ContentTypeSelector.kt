package types

/** A lazy list's content type by index (none): app.ui.ListIndexLookup under another name. */
typealias ContentTypeSelector = app.ui.ListIndexLookup
