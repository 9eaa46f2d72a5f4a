package ab

/** The name app.core2.AppModule implements for app.image.ImageLoaderProvider. */
typealias ImageLoader = app.image.ImageLoaderProvider
