package app.injection

import banner.model.BannerInjectData

/** Reads the data a banner page is injected with (its banner id and product options). */
fun interface GetBannerInjectDataUseCase {
    suspend operator fun invoke(bannerId: String): BannerInjectData
}
