package events

/** The onboarding pages (steps and the onboarding banner) under the name AssetRequestHandler imports. */
typealias ScreenEvent = app.promo.events.WebViewEvent
