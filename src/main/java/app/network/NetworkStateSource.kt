package app.network

/** A type of NetworkStateManagerDelegate's (app/di4/DefinitionDispatcher.kt index 24), named in its declaration only. */
interface NetworkStateSource
