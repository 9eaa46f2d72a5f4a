/*
 * Exposes each placement instance as a top-level property typed by its event family, so the banner
 * screen can match placements by type. Each getter reads the instance from app.promo.events on
 * every access and caches nothing.
 */
package app.banner3

import app.promo.events.BannerQuery
import app.promo.events.OnboardingEvent
import app.promo.events.RateUsSourceEvent
import app.promo.events.WebViewEvent

// The placements' single instances under their class names, as the banner screen names them.
val LimitsBanner: BannerQuery get() = app.promo.events.LimitsBanner.limitsBanner
/**
 * ProPlateBanner through AlertBanner are banner placements. loadBanners shows a downloaded banner
 * drawn by ratio for the user's plan, or else the bundled folder when secondaryName is not empty.
 */
val ProPlateBanner: BannerQuery get() = app.promo.events.ProPlateBanner.proPlateBanner
val ModelBanner: BannerQuery get() = app.promo.events.ModelBanner.modelBanner
val ImageBanner: BannerQuery get() = app.promo.events.ImageBanner.imageBanner
val StartBanner: BannerQuery get() = app.promo.events.StartBanner.startBanner
val WhatsNewBanner: BannerQuery get() = app.promo.events.WhatsNewBanner.whatsNewBanner
val AlertBanner: BannerQuery get() = app.promo.events.AlertBanner.alertBanner
/**
 * For an onboarding step, loadBanners puts the bundled step first and then the onboarding banner
 * page.
 */
val Onboarding014Event: OnboardingEvent get() = app.promo.events.Onboarding014Event.onboarding014
val Onboarding013Event: OnboardingEvent get() = app.promo.events.Onboarding013Event.onboarding013
val Onboarding0122Event: OnboardingEvent get() = app.promo.events.Onboarding0122Event.onboarding0122
val Onboarding0121Event: OnboardingEvent get() = app.promo.events.Onboarding0121Event.onboarding0121
val Onboarding011Event: OnboardingEvent get() = app.promo.events.Onboarding011Event.onboarding011
/**
 * Typed WebViewEvent, so the screen's WebViewEvent checks match it: closing then marks onboarding
 * done.
 */
val OnboardingBanner: WebViewEvent get() = app.promo.events.OnboardingBanner.onboardingBanner
/**
 * For rate-review sources, eventName in BannerPageParts returns primaryName.
 */
val MainScreenOpenedEvent: RateUsSourceEvent get() = app.promo.events.MainScreenOpenedEvent.mainScreenOpened
val RateUsSecondGenerationSource: RateUsSourceEvent get() = app.promo.events.RateUsSecondGenerationSource.secondGenerationSource
val RateUsSecondSessionSource: RateUsSourceEvent get() = app.promo.events.RateUsSecondSessionSource.secondSessionSource
val RateUsSaveSource: RateUsSourceEvent get() = app.promo.events.RateUsSaveSource.saveSource
val RateUsSendSource: RateUsSourceEvent get() = app.promo.events.RateUsSendSource.sendSource
val RateUsShareSource: RateUsSourceEvent get() = app.promo.events.RateUsShareSource.shareSource
