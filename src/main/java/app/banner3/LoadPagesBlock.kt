package app.banner3

/**
 * The banner state's handler: while the state holds no page (the screen's first state, or one
 * whose lookup found nothing), the placement's pages are looked up again (loadBanners).
 */
internal class LoadPagesBlock(private val viewModel: BannerViewModel) : suspend (BannerState) -> Unit {
    override suspend fun invoke(state: BannerState) {
        if (state.pages.isEmpty()) viewModel.loadBanners()
    }
}
