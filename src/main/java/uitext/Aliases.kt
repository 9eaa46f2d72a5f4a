package uitext

// Text holders under the package some composables import them from.
typealias ResourceText = app.content.TextResource
typealias TextEvent = app.content.TextResource
