package app.banner3

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the banner view state, handling each emitted state with [LoadPagesBlock].
 */
internal class InitialLoadJob(
    private val viewModel: BannerViewModel,
) {
    suspend fun run() {
        // A newer state cancels the handling of the previous one.
        viewModel.bannerState.collectLatest(LoadPagesBlock(viewModel))
    }
}
