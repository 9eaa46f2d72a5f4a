package app.params

/** Amplitude user-property operations, under the name these callers import. */
typealias EventParams = com.amplitude.core.events.Identify
