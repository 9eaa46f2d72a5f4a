/*
 * Holds one LimitedEventsController and adds no behavior of its own.
 */
package app.core2

import subscriptions.LimitedEventsController

class LimitedEventsHolder(
    val limitedEventsInteractor: LimitedEventsController
)
