package app.banner3

import app.billing2.ProductUseCase
import app.injection.GetBannerInjectDataUseCase
import app.scope.DispatchersProvider
import concurrency.ApiClientFactory
import logging.LogHolder

/** Where ProductInfoLoader reads a banner's inject data: the screen's use case, on its dispatchers. */
class BannerInjectDataRepository(
    val dispatchers: DispatchersProvider,
    private val getBannerInjectData: GetBannerInjectDataUseCase,
) {
    suspend fun loadBannerInjectData(bannerId: String) = getBannerInjectData(bannerId)
}

val BannerViewModel.injectDataRepository get() = BannerInjectDataRepository(dispatcherProvider, getBannerInjectData)

/** The screen's product lookup (the billing store's products). */
val BannerViewModel.productUseCase get() = getProductInfo as ProductUseCase

/** The dispatcher ProductUseCase loads on. */
val ApiClientFactory.io get() = getApiClient()

/** The argument-less debug log line of the banner jobs (AppDelegate.logDebug()). */
fun LogHolder.logDebug() = logger.logDebug()
