package app.chat.attach

import app.account.ModelSelector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.cyridex.aisearch.models.conversation.ModelMode

/**
 * The models sheet's switch (ValueActionReference kind 22), launched in the view model's scope: on
 * saves web search as the mode, off saves offline. Each mode keeps its own model, so the sheet then
 * lists the new mode's models with its own choice. [completion] is the launch's, unused.
 */
class SetSearchModeJob(
    private val useWebSearch: Boolean,
    private val viewModel: ModelsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.modelInteractor as ModelSelector).saveMode(if (useWebSearch) ModelMode.WEB_SEARCH else ModelMode.OFFLINE)
    }
}
