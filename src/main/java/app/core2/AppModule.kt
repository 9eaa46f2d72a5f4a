/*
 * Holds a context provider and an image loader made from a factory given this module and index 0.
 */
package app.core2

import ab.ImageLoader
import app.core2.ImageLoaderFactory as ServiceFactory

class AppModule(
    val provider: AndroidContextHolder
) : ImageLoader {

    val imageLoader: C7.x_2 = C7.n_2.b(ServiceFactory(this, 0))
}
