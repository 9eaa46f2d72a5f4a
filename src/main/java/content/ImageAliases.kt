package content

/** The image request builder and its transitions under the names the dispatchers use. */
typealias ImageUiCompose = app.content.ImageRequestBuilder

typealias ImageTransition = app.content.ImageTransition
