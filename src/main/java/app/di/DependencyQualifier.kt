package app.di

/** The JSON converter qualifiers (named(DEFAULT) ...) under the name KoinModuleFactory uses. */
typealias DependencyQualifier = org.cyridex.aisearch.api.di.JsonConverterFactoryType
