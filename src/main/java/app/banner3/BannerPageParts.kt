package app.banner3

import app.promo.events.EventNames
import app.promo.events.OnboardingEvent
import app.promo.events.RateUsSourceEvent
import banner.model.PageEvent
import java.util.concurrent.ConcurrentHashMap

/** The banner screen's page list and the page shown (ViewState). */
typealias BannerState = ViewState

/** One page of the banner screen (Page). */
typealias PageItem = Page

/** Where banner pages are served from (Paths). */
typealias BannerPaths = Paths

/** The banner screen's view state; the pages are in BannerState. */
class BannerUiState

/** The index of the page shown. */
val ViewState.pageIndex: Int get() = currentPage

/** The step of an onboarding placement is its A/B test number (andr_onboarding_prod). */
val OnboardingEvent.abTestNumber: Int? get() = step

/** A rate-review source's event name is its primary name. */
val RateUsSourceEvent.eventName: String get() = primaryName

/** The url the page was opened with. */
val BannerPage.launchUrl: String
    get() = pageEventListener.delegate?.bannerState?.value?.pages?.firstOrNull { it.bannerPage === this }?.url ?: ""

/**
 * Connects a page to the web view that shows it: scripts for a placement run in the web view the
 * page registered, and wait there until it is registered.
 */
class PageEventListener(val delegate: BannerViewModel?) {
    private val runners = ConcurrentHashMap<EventNames, (String) -> Unit>()
    private val pending = ConcurrentHashMap<EventNames, MutableList<String>>()

    /** Called by the page's web view: runs the scripts sent before it was shown. */
    fun register(placement: EventNames, runner: (String) -> Unit) {
        synchronized(pending) {
            runners[placement] = runner
            pending.remove(placement)?.forEach(runner)
        }
    }

    fun visitEnd(placement: EventNames, script: String) {
        val runner = synchronized(pending) {
            runners[placement] ?: run {
                pending.getOrPut(placement) { mutableListOf() }.add(script)
                null
            }
        }
        runner?.invoke(script)
    }

    /** The page is ready: scripts still waiting for it are dropped. */
    fun cancelCallbacks(placement: EventNames) {
        pending.remove(placement)
    }

    /** Opens a placement's page url in the page shown. */
    fun onPlacement(placement: EventNames, url: String) = visitEnd(placement, "window.location.replace('$url');")
}

/** Starts a page's work: it handles the events its web view reports. */
class DelayedPageRevealStarter(private val page: BannerPage) {
    suspend fun start() = page.collectWebViewEvents()
}

/**
 * The page's handler (ActionDispatcher2 kind 19): a finished page is revealed (its data injected,
 * then shown), and the links the page opens (statistics, close, purchase ...) are carried out.
 */
suspend fun BannerPage.onWebViewEvent(event: PageEvent) = app.actions.ActionDispatcher2(this, 19).emit(event)
