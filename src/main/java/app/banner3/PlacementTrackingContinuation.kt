/*
 * Resolves an index URL for the placement event, builds a page URL from it, and reports both the
 * event and that URL to the current banner's listener.
 */
package app.banner3

import assetloader.AssetRequestHandler
import app.placement.PlacementUrl
import app.promo.events.BannerQuery
import app.promo.events.BaseEvent
import app.promo.events.EventNames
import app.promo.events.RateUsSourceEvent

internal suspend fun BannerViewModel.trackPlacement(placement: EventNames) {
    val assetInteractor = bannerInteractor as AssetRequestHandler
    // RateUsSourceEvent uses indexUrlForResource and the other two types use indexUrl. Any other
    // EventNames subtype throws NoWhenBranchMatchedException.
    val placementUrl = when (placement) {
        is BaseEvent -> PlacementUrl(assetInteractor.indexUrl(placement))
        is BannerQuery -> PlacementUrl(assetInteractor.indexUrl(placement))
        is RateUsSourceEvent -> PlacementUrl(assetInteractor.indexUrlForResource(placement))
        else -> throw NoWhenBranchMatchedException()
    }
    val pageUrl = buildPageUrl(placementUrl.value)
    val page = currentBanner()
    // With no current banner, the URL is still built but nothing is reported.
    if (page != null) {
        page.pageEventListener.onPlacement(placement, pageUrl)
    }
}
