package app.analytics

/** The consent state under the name KoinDefinitionDispatcher's search view-model definition asks for. */
typealias ConsentState = app.consent.ConsentState
