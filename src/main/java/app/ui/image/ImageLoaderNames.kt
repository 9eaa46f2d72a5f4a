package app.ui.image

/** The image-loader provider MainViewModel takes, under the name KoinDefinitionDispatcher 15 asks for. */
typealias ImageLoader = app.image.ImageLoaderProvider
