package app.account

import analytics2.AmplitudeAnalytics

/** The Amplitude SDK client of the app's Amplitude tracker (AccountStateCollector sends to it). */
val AmplitudeAnalytics.client: com.amplitude.android.Amplitude
    get() = amplitude.client
