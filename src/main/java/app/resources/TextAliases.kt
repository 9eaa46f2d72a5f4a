package app.resources

// Text holders under the package some composables import them from.
typealias TextResource = app.content.TextResource
