package app.toggle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block turning the setting of [viewModel] on. */
class EnableBlock(private val viewModel: ToggleViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.enable()
}
