package app.actions

import app.analytics.CameraTracker
import app.analytics.SearchEventTracker
import app.list.SubmitState
import app.tracking.AnalyticsTracker
import tracking.AnalyticsEvent

// The names ValueActionReference reads for members its targets hold under other names.

/** An event's parameters. */
internal val AnalyticsEvent.properties: LinkedHashMap<String, Any> get() = params

/** The analytics tracker the settings rows' taps are sent to (kind 5). */
internal val CameraTracker.analyticsClient: AnalyticsTracker get() = tracker

/** The analytics tracker the feedback event is sent to (kind 17). */
internal val SearchEventTracker.analyticsClient: AnalyticsTracker get() = analytics

/** The feedback form's three reasons: harmful, not true, not helpful. */
internal val SubmitState.firstSelected: Boolean get() = selected1
internal val SubmitState.secondSelected: Boolean get() = selected2
internal val SubmitState.thirdSelected: Boolean get() = selected3
