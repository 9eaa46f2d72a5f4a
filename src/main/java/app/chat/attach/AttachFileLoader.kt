/*
 * Resolves a cached file on the IO dispatcher, then makes the sheet state visible and points it at
 * that file's Uri.
 */
package app.chat.attach

import app.account.CacheFileUriResolver
import app.account.SearchImageRepository
import app.ui.util.VisibilityLevel
import kotlinx.coroutines.withContext
import org.cyridex.aisearch.models.image.FileWrapper

class AttachFileLoader(
    private val viewModel: ModelsViewModel
) {
    suspend fun load() {
        // The cast throws ClassCastException if the attach interactor is not a
        // SearchImageRepository.
        val imageRepository = viewModel.attachInteractor as SearchImageRepository
        val dispatcher = imageRepository.dispatchersProvider.ioDispatcher
        val wrapper: FileWrapper = withContext(dispatcher) {
            CacheFileUriResolver(imageRepository)()
        }
        // This runs on the caller's context again, after withContext has returned the resolved
        // wrapper.
        val state = viewModel.webSearchModelsState
        val current = state.value
        state.value = current.copy(
            visibility = VisibilityLevel.VISIBLE,
            fileWrapper = FileWrapperUi(wrapper.uri)
        )
    }
}
