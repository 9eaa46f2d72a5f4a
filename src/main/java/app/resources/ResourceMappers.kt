package app.resources

// The resource layer app/di4/KoinDefinitionDispatcher.kt builds (ids 0 to 2): nothing reads these
// yet, so each holds only what it is built from.

/** The app's text and array resources by key (ResourcesLocalDataSource), as the resource interactor takes them. */
typealias ResourcesProvider = ResourcesLocalDataSource

/** Supplies dimension resources. */
interface DimenResourcesProvider

/** Supplies drawable resources. */
interface DrawableResourcesProvider

/** The resource interactor (id 0). */
class ResourceInteractor(val resourcesProvider: ResourcesProvider)

/** Maps dimension names to resources (id 1). */
class DimenResourceMapper(val dimenResourcesProvider: DimenResourcesProvider)

/** Maps drawable names to resources (id 2). */
class DrawableResourceMapper(val drawableResourcesProvider: DrawableResourcesProvider)
