package app.main

import app.promo.events.EventNames

/** The banner key a dialog request opens: the placement's event name ("banner_alert", "main_screen_opened", ...). */
internal val EventNames.key: String get() = primaryName
