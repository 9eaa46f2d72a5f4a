package assetloader

/**
 * Handles one value of the FTP config flag. When it is true, this refreshes the banners and the
 * rate-review config, resolves every asset and then sets [AssetRequestHandler.enabled] to true.
 */
class FlagCollectLambda(private val handler: AssetRequestHandler) {

    suspend operator fun invoke(value: Boolean) {
        if (!value) return
        handler.htmlBannerRepository.bannerSource.fetchBanners()
        handler.rateReviewRepository.configSource.getRateReviewConfig()
        handler.resolveAll()
        // Emitted last, so enabled turns true only after the banners, the config and every asset
        // have been resolved.
        handler.mutableEnabled.emit(true)
    }
}
