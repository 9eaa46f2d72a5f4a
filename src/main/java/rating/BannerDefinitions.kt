package rating

import app.banner2.BannerRepository
import app.scope.AppsflyerStore

// The banner pieces app/di2/DefinitionDispatcher.kt (1 to 3) builds and app/di/ModuleLambdaDispatcher.kt
// 23 registers.

/**
 * The review-state holder (ModuleLambdaDispatcher 23: ReviewStateHolder, a new one per request) over
 * the dispatchers and the banner store; nothing reads a member of it.
 */
class ConversationInserter(
    val dispatchersProvider: api.ConfigProvider,
    val bannerRepository: BannerRepository,
)

/**
 * The dialog-banner holder (ModuleLambdaDispatcher 23: BannerDialogInteractorImpl) is
 * app.interactors.PreferencesStore; it needs none of the scopes it is built with.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PreferencesStore(scopes: AppsflyerStore): app.interactors.PreferencesStore = app.interactors.PreferencesStore()

/**
 * The banner rate-review controller over the app's scopes, the dialog-banner holder and the banner
 * store (ModuleLambdaDispatcher 23's single, keyed app.core.CoroutineDispatchers); nothing reads a member of it.
 */
class BannerRateReviewController(
    val scopes: AppsflyerStore,
    val bannerDialogInteractor: app.banner.BannerDialogInteractorImpl,
    val bannerRepository: BannerRepository,
)
