package app.ui.resources

// Text holders under the package some composables import them from.
typealias StringResource = app.content.TextResource
