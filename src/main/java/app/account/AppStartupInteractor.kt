/*
 * Coordinates app start. Construction connects the billing client, launches a content refresh in
 * the scope from scopesProvider and takes the token storage; after that, each onLaunch call only
 * runs initHints.
 */
package app.account

import app.auth.AppInfoLocalDataSourceDelegate
import app.auth.BillingRepository
import app.auth.BillingRepositoryImpl
import app.auth.DateRepository
import app.auth.DebugRepository
import app.auth.FirstLaunchRepository
import app.auth.HintsRepository
import app.scope.AppsflyerStore
import app.scope.DispatchersProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AppStartupInteractor(
    scopesProvider: AppsflyerStore,
    val dispatchersProvider: DispatchersProvider,
    val analyticsInteractor: IAnalyticsInteractor,
    val contentDataInteractor: ContentDataInteractorImpl,
    private val bannerInteractor: BannerInteractor,
    tokensInteractor: TokensInteractor,
    private val rateReviewInteractor: RateReviewInteractor,
    val appInfoRepository: AppInfoLocalDataSourceDelegate,
    val dateRepository: DateRepository,
    val debugRepository: DebugRepository,
    val billingRepository: BillingRepository,
    val firstLaunchRepository: FirstLaunchRepository,
    private val hintsRepository: HintsRepository,
) : IAppStartupInteractor, domain.LaunchHandler {
    /**
     * Starts as an empty string and is exposed read-only through texState, so outside code can
     * observe it but not set it.
     */
    val textFlow =
        MutableStateFlow<String>("")
    val texState = textFlow.asStateFlow()
    /**
     * Read once at construction, and the cast throws unless tokensInteractor is a
     * TokensInteractorImpl.
     */
    val tokenStorage = (tokensInteractor as TokensInteractorImpl).tokensRepository.getTokenStorage()

    /**
     * Billing connects before the refresh is launched. The refresh runs as a separate coroutine,
     * so construction does not wait for content, and the cast requires a BillingRepositoryImpl.
     */
    init {

        (billingRepository as BillingRepositoryImpl).billingClient.connect()
        scopesProvider.getScope().launch {
            // The content loads from the start, and again on a change of language, after an error or an hour on Main.
            contentDataInteractor.refresh()
        }

    }

    override val scopeProvider: AppsflyerStore = scopesProvider

    /** MainActivity's work on each creation: the hints are fetched again (their last update is cleared). */
    override suspend fun onLaunch() = initHints()

    override suspend fun initHints() {

            hintsRepository.saveLastUpdate(null)
            rateReviewInteractor.scopesProvider.getScope().launch {
            }

    }

}
