package app.di2

/** The JSON qualifiers (named(DEFAULT) ...) under the name ModuleLambdaDispatcher uses. */
typealias QualifierNames = org.cyridex.aisearch.api.di.JsonConverterFactoryType
