package app.chat.attach

class NowScreenObserver(
    private val viewModel: ModelsViewModel
) {
    /**
     * Suspends for as long as the screen flow keeps emitting.
     */
    suspend fun observe() {
        viewModel.screenNavigationTracker.nowScreenFlow.collect(
            ScreenNavigationCollector(viewModel)
        )
    }
}
