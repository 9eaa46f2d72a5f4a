package app.system

import app.core2.AppLifecycleObserver
import app.image.ImageLoaderProvider

/**
 * Registered in the platform module beside app.core2.NotificationHelper (which posts the app's
 * notifications) over the context holder and the image loader; nothing reads it yet.
 */
class NotificationHelper(
    val contextProvider: AppLifecycleObserver,
    val imageLoaderProvider: ImageLoaderProvider,
)
