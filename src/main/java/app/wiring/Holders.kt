package app.wiring

import app.account.AuthEvent
import app.account.NotificationEvent
import app.account.StateMarkerW

/** The premium interactor the banner pages check before closing. */
class PremiumHolder(val delegate: AuthEvent)

/** The link interactor the banner pages open their links through (also read as its source). */
class LinkHolder(val delegate: StateMarkerW) {
    val source: StateMarkerW get() = delegate
}

/** The toast interactor the banner pages report a missing network through. */
class ToastHolder(val delegate: NotificationEvent)
