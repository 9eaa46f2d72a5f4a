package app.image

/** Holder of the app's image loader; its implementation is app.core2.AppModule. */
interface ImageLoaderProvider
