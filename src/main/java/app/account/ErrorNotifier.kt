/*
 * Turns error texts into ShowMessage events. showMessage launches a SendTextCoroutine on the
 * provider's default scope, which emits into eventChannel, and observers read the events through
 * the read-only eventFlow.
 */
package app.account

import app.scope.AppsflyerStore
import app.auth.ResourceTextProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.resources.ResTextName

internal class ErrorNotifier(
    private val scopesProvider: AppsflyerStore,
    val resourcesRepository: ResourceTextProvider,
) : ErrorMessageSource {

    /**
     * Created with no replay and no buffer, so emit waits until subscribers take each message, and
     * a message sent while nobody collects is lost.
     */
    val eventChannel = MutableSharedFlow<ShowMessage>()
    val eventFlow = eventChannel.asSharedFlow()

    override fun showMessage(text: String) {
        scopesProvider.default.launch(block = SendTextCoroutine(this, text))
    }

    fun showNoInternetError() {
        showMessage(resourcesRepository.getText(ResTextName.ERROR_NO_INTERNET))
    }

    fun showSomethingWrongError() {
        showMessage(resourcesRepository.getText(ResTextName.ERROR_SMTH_WRONG))
    }
}
