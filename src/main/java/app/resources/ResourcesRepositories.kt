package app.resources

// The resource repositories ModuleDefinitionDispatcher 2 to 4 build (nothing constructs those kinds
// or reads them), over the providers of the resource layer.

/** The app's strings with the device locale they are picked in. */
typealias StringResourcesProvider = resources.StringsResourcesProvider

typealias DimensResourcesProvider = DimenResourcesProvider

class StringResourcesRepository(val stringProvider: StringResourcesProvider)

class DimensResourcesRepository

class DrawableResourcesRepository
