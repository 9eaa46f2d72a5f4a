package app.injection

/**
 * Reads the data a banner page is injected with (its banner id and product options, banner.model.
 * BannerInjectData); its reader, app/banner3/ProductInfoLoader.kt, is not built yet.
 */
interface GetBannerInjectDataUseCase
