package app.image.options

/** Coil's request options, under the name the image key mappers take. */
typealias ImageOptions = coil3.request.Options
