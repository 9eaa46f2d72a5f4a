package datadi

/**
 * The definition bodies of NavigationLambda's data sources (preference stores and remote sources),
 * app/di/factories/DefinitionFactory.kt, under the name NavigationLambda uses.
 */
typealias SourceDefinition = app.di.factories.DefinitionFactory
