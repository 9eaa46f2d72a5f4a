package app.account

import android.net.Uri
import app.auth.ImageCompressor
import app.scope.AppsflyerStore
import app.scope.DispatchersProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.cyridex.aisearch.models.image.FileWrapper

/**
 * The main screen's attach interactor: imports picked or captured images into local files and
 * hands a text search on to the search screen through imageEvents.
 */
class SearchImageRepository(
    val scopesProvider: AppsflyerStore,
    val dispatchersProvider: DispatchersProvider,
    val imageRepository: ImageCompressor,
) : ModelEvent {

    /** No replay: a search waits until the search screen collects, then goes to it once. */
    private val events = MutableSharedFlow<SearchImageEvent>()
    val imageEvents = events.asSharedFlow()

    suspend fun search(query: String) {
        events.subscriptionCount.first { it > 0 }
        events.emit(SearchImageEvent.Search(query))
    }

    /** Copies the image at uri into a local file (ImageImporter), on the IO dispatcher. */
    @JvmName("saveImage")
    suspend fun saveImage(uri: Uri): Result<FileWrapper> =
        withContext(dispatchersProvider.ioDispatcher) { ImageImporter(this@SearchImageRepository, uri)() }

    companion object {
        /** The format that is re-oriented and recompressed on import; the others are kept as copied. */
        val DEFAULT_FORMAT = ImageFormat.JPEG
    }
}

/** What the attach interactor hands on to the search screen. */
sealed interface SearchImageEvent {
    data class Search(val query: String) : SearchImageEvent
}

/** The image formats an attached file may have, by file extension. */
enum class ImageFormat(val extensions: List<String>) {
    JPEG(listOf("jpg", "jpeg")),
    PNG(listOf("png")),
    WEBP(listOf("webp")),
}
