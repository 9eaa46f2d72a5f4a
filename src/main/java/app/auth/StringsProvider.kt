package app.auth

/** The text repository (ResourcesRepository) under the name the startup definitions resolve it by. */
typealias StringsProvider = ResourceTextProvider
