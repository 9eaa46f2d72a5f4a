package featuredi

/**
 * The definition bodies of app/module/ModuleDefinitionDispatcher.kt (22 AuthManager, 23
 * ImageGalleryViewModel, ...) under the name NavigationLambda uses.
 */
typealias FeatureDefinition = app.module.ModuleDefinitionDispatcher
