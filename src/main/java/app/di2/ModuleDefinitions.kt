package app.di2

/** The analytics and banner definition bodies under the name app/di/ModuleLambdaDispatcher.kt uses. */
typealias ModuleDefinitions = DefinitionDispatcher
