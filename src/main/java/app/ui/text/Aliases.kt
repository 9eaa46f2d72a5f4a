package app.ui.text

// Text holders under the package some composables import them from.
typealias StringResource = app.content.TextResource
typealias ResourceText = app.content.TextResource
typealias TextResource = app.content.TextResource
typealias TextRes = app.content.TextResource
typealias ResText = app.content.TextResource
typealias TextValue = app.content.Episode
