/*
 * Saves the picked image through the repository. On success it stores the image in the first or
 * second file slot, refreshes the image state and logs an attach event. On failure it shows a
 * toast listing the accepted formats.
 */
package app.chat.attach

import analytics.PhotoAttachedEvent
import app.account.ErrorNotifier
import app.account.ResourceTextProvider
import app.account.SearchImageRepository
import org.cyridex.aisearch.models.resources.ResTextName

class AttachResultHandler(
    private val viewModel: ModelsViewModel,
    private val fileWrapperUi: FileWrapperUi
) {
    suspend fun handle() {
        val interactor = viewModel.attachInteractor as SearchImageRepository
        val uri = fileWrapperUi.uri
        val result = interactor.saveImage(uri)
        if (result.isSuccess) {
            val wrapper = result.getOrThrow()
            // useFirstFile picks the slot. ScreenNavigationCollector sets it to true on the main
            // screen and to false in a conversation.
            if (viewModel.useFirstFile) {
                viewModel.firstFile = wrapper
            } else {
                viewModel.secondFile = wrapper
            }
            viewModel.updateImageState()
            viewModel.modelTracker.track(PhotoAttachedEvent.event)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val message = (viewModel.resourcesInteractor as ResourceTextProvider).getText(
                ResTextName.TOAST_MESSAGE_ATTACH_AVAILABLE_FORMATS
            )
            (viewModel.toastInteractor as ErrorNotifier).showMessage(message)
        }
    }
}
