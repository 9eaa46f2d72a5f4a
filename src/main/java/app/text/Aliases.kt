package app.text

// Text holders under the package some composables import them from.
typealias UiText = app.content.Episode
typealias ResourceText = app.content.TextResource
