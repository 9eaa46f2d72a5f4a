package assetloader

import android.net.Uri
import banner.model.PageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The events a banner page's web view reports (page started/finished, errors, page callbacks),
 * handled in scope (a banner page's; one built without a scope handles them on the main thread
 * for the app's lifetime).
 */
class ProfileStore(val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)) {
    val events = MutableSharedFlow<PageEvent>(extraBufferCapacity = 64)

    /** The same flow, under the name the page-callback loader uses. */
    val pageEvents: MutableSharedFlow<PageEvent> get() = events

    /** A link the page opens that is not one of its own files is a callback for the app to handle. */
    fun handles(uri: Uri): Boolean = uri.host != PAGES_HOST

    companion object {
        /** The host banner pages are served from on the device. */
        const val PAGES_HOST = "appassets.androidplatform.net"
    }
}

/** The page events' holder under the name UriLoadLambda uses. */
typealias PageLoader = ProfileStore
