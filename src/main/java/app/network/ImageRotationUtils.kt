package app.network

/** DefinitionFactory 17 and 18's image rotation helper. */
typealias ImageRotationUtils = app.core.ImageRotationUtils
