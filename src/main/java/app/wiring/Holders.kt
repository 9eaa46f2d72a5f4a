package app.wiring

import app.account.NotificationEvent
import app.account.StateMarkerW

/** The link interactor the banner pages open their links through (also read as its source). */
class LinkHolder(val delegate: StateMarkerW) {
    val source: StateMarkerW get() = delegate
}

/** The toast interactor the banner pages report a missing network through. */
class ToastHolder(val delegate: NotificationEvent)
