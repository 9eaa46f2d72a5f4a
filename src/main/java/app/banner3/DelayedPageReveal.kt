/*
 * Runs the page's startup scripts in order, waiting after each one, then marks the background
 * visible. The first script reads the injectdata global that ProductInfoLoader assigns.
 */
package app.banner3

import kotlinx.coroutines.delay
import logging.LogHolder
import app.promo.events.OnboardingBanner

class DelayedPageReveal(
    page: BannerPage,
    bannerId: String,
) {
    private val page = page
    private val bannerId = bannerId

    @Throws(Exception::class)
    suspend fun run() {
        LogHolder.instance.logInfo()
        // Onboarding placements wait 2200 ms three times, 6600 ms in all; other placements wait
        // 300 ms three times, 900 ms in all.
        val delayAfterInject: Long = if (page.placement is OnboardingBanner) 2200 else 300
        delay(delayAfterInject)

        page.runScript("javascript:InjectDataInterface.onInjectData(JSON.stringify(injectdata)); ")
        delay(delayAfterInject)

        LogHolder.instance.logInfo()
        page.runScript("javascript:updateTextElements(); ")
        delay(delayAfterInject)

        // Playback starts only on autostart pages with no banner id set, and only at page index 0.
        if (page.autoStart && page.bannerId.isEmpty()) {
            LogHolder.instance.logInfo()
            val viewModel = page.pageEventListener.delegate as BannerViewModel
            if (viewModel.bannerState.value.pageIndex == 0) {
                viewModel.currentBanner()?.runScript("javascript:startPlayback(false);")
            }
        }

        page.backgroundOpacityChangeInterpolator.value = true
    }
}
