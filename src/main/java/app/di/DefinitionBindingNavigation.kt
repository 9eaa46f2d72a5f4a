package app.di

/** kotlinx.serialization's PolymorphicSerializer under the name ModuleLambdaDispatcher builds. */
typealias DefinitionBindingNavigation<T> = kotlinx.serialization.PolymorphicSerializer<T>
