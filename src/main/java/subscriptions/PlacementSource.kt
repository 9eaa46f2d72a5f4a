package subscriptions

/** The placement a banner was shown at, as analytics reports it. */
enum class PlacementSource { ONBOARDING, ONBOARDING_BANNER, LIMITS, MODEL, IMAGE, PRO_PLATE, START, WHATS_NEW, ALERT, UNKNOWN }

/** How a banner's page came: bundled with the app (EMBEDDED) or downloaded (SN). */
enum class BannerContext { EMBEDDED, SN }
