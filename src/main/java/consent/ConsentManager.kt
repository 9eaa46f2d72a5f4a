package consent

/** The consent manager under the name app/di2/DefinitionDispatcher.kt (27) builds. */
typealias ConsentManager = app.consent.ConsentManager
