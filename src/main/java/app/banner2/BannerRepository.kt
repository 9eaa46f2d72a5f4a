/*
 * Chooses and builds local URLs for HTML banners kept in the banner and onboarding stores. Stored
 * DTOs are read through the repositories and converted with BannerMapper. They are filtered by
 * event name, by subscription plan and by whether the local manager reports the banner's folder as
 * downloaded. The chosen banner's name is then turned into an index.html path under the banners
 * asset URL. selectBestBanner makes a ratio-weighted random pick that getSelectedBannerUrl wraps,
 * while findFirstBannerUrl and getFirstOnboardingBannerUrl take the first match in stored order.
 * saveOnboardingBanner writes the single onboarding entry that the onboarding lookup reads.
 */
package app.banner2

import app.data.ItemRepository
import app.data.JsonHolder
import app.data.PrefsRepository
import app.promo.events.BannerQuery
import app.promo.events.EventNames
import app.ui.render.LogHolder
import app.ui.util.OnboardingKey
import banner.model.BannerPlan
import banner.model.HtmlBanner
import banner.model.HtmlBannerDto
import kotlinx.serialization.builtins.ListSerializer
import kotlin.math.roundToInt
import kotlin.random.Random

class BannerRepository(
    private val bannerJsonDataSource: JsonHolder,
    private val onboardingLocalDataSource: ItemRepository,
    private val bannersLocalDataSource: PrefsRepository,
) {
    val bannerSource: PrefsRepository get() = bannersLocalDataSource

    suspend fun fetchBannerUrl(name: String, content: String) = bannersLocalDataSource.saveEntry(name, content)

    suspend fun fetchBanners(query: BannerQuery) : List<HtmlBanner> =
        bannersLocalDataSource.findEntriesByKey(query)
            .map { bannerDto ->
                BannerMapper.toHtmlBanner(bannerDto)
            }

    /**
     * Yields the index.html URL inside the named banner's folder only when isDownloaded reports
     * true for that name; otherwise the result is null.
     */
    suspend fun getBannerUrl(name: String): String? {
        return if (bannersLocalDataSource.localManager.isDownloaded(name)) {
            "https://appassets.androidplatform.net/banners/" + name + "/index.html"
        } else null
    }

    suspend fun selectBestBanner(
        event: EventNames,
        proMode: Boolean
    ): HtmlBanner? {
        val bannerDtoList = bannersLocalDataSource.readStoredList()

        // Pro users get only PRO-plan banners and everyone else only FREE ones; here every entry's
        // type goes through resolve, unlike findFirstBannerUrl, where a null type matches either
        // plan.
        val planFilter = if (proMode) BannerPlan.PRO else BannerPlan.FREE

        val bannerList = bannerDtoList
            .filter { it.snEventName == event.primaryName }
            .filter { planFilter == BannerPlan.resolve(it.userSubscriptionType) }
            .map { bannerDto ->
                var bannerEntity = BannerMapper.toHtmlBanner(bannerDto)

                val bannerName = BannerUrlBuilder.build(bannerEntity)
                // The flag only marks the copy; banners that are not downloaded still stay in the
                // candidate list.
                val isDownloaded = bannersLocalDataSource.localManager.isDownloaded(bannerName)

                bannerEntity = if (isDownloaded) {
                    bannerEntity.copy(isDownloaded = true)
                } else {
                    bannerEntity
                }

                bannerEntity
            }

        val totalRatio = bannerList.sumOf { it.ratio }

        // Random point in [0, totalRatio) with two decimal places, used for weighted selection
        val partRatio = if (totalRatio == 0.0) {
            0.0
        } else {
            // Scaling by 100 and drawing an Int keeps two decimals: ratios 0.3 and 0.7 give a
            // range of 100, so partRatio is one of 0.00 to 0.99.
            val range = (totalRatio * 100).roundToInt()
            Random.nextInt(0, range) / 100.0
        }

        LogHolder.delegate.logInfo(bannerList.toString())
        LogHolder.delegate.logInfo()

        // With no weight at all (an empty list or every ratio zero), the first filtered banner or
        // null is returned and the random point is not used.
        if (totalRatio == 0.0) {
            return bannerList.firstOrNull()
        }

        var accumulatedRatio = 0.0

        // Walks cumulative weights: with ratios 0.3 and 0.7 and partRatio 0.45, the first sum 0.3
        // is not above it but the second sum 1.0 is, so the second banner wins; zero-ratio banners
        // are skipped and cannot be chosen here.
        val bestBanner = bannerList
            .filter { it.ratio > 0 }
            .firstOrNull { banner ->
                accumulatedRatio += banner.ratio
                partRatio < accumulatedRatio
            }

        LogHolder.delegate.logInfo(bestBanner.toString())

        return bestBanner
    }

    suspend fun getSelectedBannerUrl(
        event: EventNames,
        proMode: Boolean
    ): String? {
        // Builds the same URL shape as getBannerUrl, but from the selected banner directly and
        // with no download check.
        val bestBanner = selectBestBanner(event, proMode)

        return if (bestBanner != null) {
            "https://appassets.androidplatform.net/banners/" + BannerUrlBuilder.build(bestBanner) + "/index.html"
        } else {
            null
        }
    }

    suspend fun findFirstBannerUrl(
        event: EventNames,
        proMode: Boolean
    ): String? {
        // Download status is checked before the plan filter, so the result comes from the first
        // downloaded entry whose type is null or resolves to the current plan.
        val finalBannerList = bannersLocalDataSource.findEntriesByKey(event)
            .filter {
                val bannerName = BannerMapper.toBannerName(it)

                bannersLocalDataSource.localManager.isDownloaded(bannerName)
            }

        if (finalBannerList.isEmpty()) {
            return null
        }

        val planFilter = if (proMode) BannerPlan.PRO else BannerPlan.FREE

        val firstFinalBanner = finalBannerList.firstOrNull { banner ->
            banner.userSubscriptionType == null ||
                    planFilter == BannerPlan.resolve(banner.userSubscriptionType)
        }

        return if (firstFinalBanner != null) {
            getBannerUrl(BannerMapper.toBannerName(firstFinalBanner))
        } else {
            null
        }
    }

    suspend fun getFirstOnboardingBannerUrl(location: EventNames): String? {
        // Onboarding entries get no plan or ratio filter: the first one the onboarding store's
        // manager reports as downloaded decides the URL, and getBannerUrl then checks it again
        // with the banner store's manager.
        val dtoList = onboardingLocalDataSource.findItemsByKey(location)
            .filter {
                val bannerName = BannerMapper.toBannerName(it)

                onboardingLocalDataSource.localManager.isDownloaded(bannerName)
            }

        val banner = dtoList.firstOrNull()?.let { banner ->
            getBannerUrl(BannerMapper.toBannerName(banner))
        }

        return banner
    }

    suspend fun saveOnboardingBanner(config: String) {
        // Ratio 1.0 and a null subscription type are fixed for the onboarding entry; url carries
        // the given config string unchanged.
        val dto = HtmlBannerDto(
            ratio = 1.0,
            snEventName = "banner_onboarding",
            url = config,
            userSubscriptionType = null
        )

        val list = listOf(dto)

        val serializer = ListSerializer(HtmlBannerDto.serializer())
        // Encoded as a JSON list holding one DTO with the onboarding store's own Json instance,
        // then saved under OnboardingKey.key.
        val configString = onboardingLocalDataSource.json.encodeToString(serializer, list)

        onboardingLocalDataSource.preferences.saveEntry(OnboardingKey.key, configString)

        // syncIds runs only after the entry has been saved.
        onboardingLocalDataSource.syncIds()
    }
}
