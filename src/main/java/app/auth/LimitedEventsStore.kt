package app.auth

import app.collectors.SuspendStateMachine
import app.preferences.LimitedEventsPrefs
import app.preferences.LimitedEventsPrefsSource

class LimitedEventsStore(
    private val limitedEventsPrefs: LimitedEventsPrefsSource,
) {

    /**
     * Construction throws ClassCastException unless limitedEventsPrefs is a LimitedEventsPrefs.
     */
    val eventsFlow = SuspendStateMachine(
        5,
        (limitedEventsPrefs as LimitedEventsPrefs).dataStore.data,
        limitedEventsPrefs,
    )
}
