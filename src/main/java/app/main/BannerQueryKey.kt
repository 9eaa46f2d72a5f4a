package app.main

import app.promo.events.BannerQuery

/** The banner key a dialog request opens: the placement's event name ("banner_limits", ...). */
internal val BannerQuery.key: String get() = eventName
