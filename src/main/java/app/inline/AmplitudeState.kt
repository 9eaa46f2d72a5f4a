package app.inline

/** Amplitude's client state, under the name these callers import. */
typealias AmplitudeState = com.amplitude.core.State
