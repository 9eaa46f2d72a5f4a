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

    /** The cohort store and its flow, under the names LimitedEventsController and CollectSettingsLambda read. */
    val preferences: LimitedEventsPrefsSource get() = limitedEventsPrefs
    val delegate get() = eventsFlow
}
