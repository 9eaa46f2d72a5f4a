package delegates

import app.image.ImageLoaderProvider

/**
 * Wraps the app's image loader holder (app.core2.AppModule) as the other manager delegates of
 * app/delegates wrap theirs; app/di4/DefinitionDispatcher.kt index 27 builds it.
 */
class ImageLoaderManagerDelegate(
    private val imageLoaderManager: ImageLoaderProvider,
) : ImageLoaderProvider by imageLoaderManager
