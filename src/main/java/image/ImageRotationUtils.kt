package image

/** LambdaDispatcher 27's image rotation helper. */
typealias ImageRotationUtils = app.core.ImageRotationUtils
