/*
 * Keeps a load status in a state flow and, once refresh starts a collection, re-checks on every
 * change of network state, language, current screen or the banner-enabled flag whether to reload.
 * A reload marks LOADING, stamps lastUpdated with the date repository's current time and marks
 * LOADED, while an exception calls AppDelegate.closeAll and marks COMMON_ERROR. isExpired supplies
 * the one-hour age test. Nothing is observed until refresh is called.
 */
package app.account

import app.auth.AppNetworkState
import app.auth.DateRepository
import app.auth.LangStore
import app.auth.ResultsInteractor
import app.auth.SearchInteractor
import app.scope.AppsflyerStore
import logging.LogHolder as AppDelegate
import org.cyridex.aisearch.api.utils.closeAll
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker
import java.util.Calendar

class DateStateController(
    val scopesProvider: AppsflyerStore,
    val mandatoryEventsInteractor: MandatoryEventsInteractor,
    val hintsDataInteractor: ChatRepository,
    metaContentRepository: ResultsInteractor,
    langContentRepository: SearchInteractor,
    val appStateRepository: AppNetworkState,
    val langRepository: LangStore,
    val dateRepository: DateRepository,
    val trackerScreenNavigation: IScreenNavigationTracker,
) : BillingEvent {
    /**
     * Starts at NEED_LOAD, so the first combined emission with the flag enabled always triggers a
     * load.
     */
    val statusState: MutableStateFlow<LoadStatus> = MutableStateFlow<LoadStatus>(LoadStatus.NEED_LOAD)
    val statusFlow: StateFlow<LoadStatus> = statusState.asStateFlow()

    /**
     * Null until the first successful stamp; while null, isExpired returns false, so age alone
     * never triggers a reload.
     */
    var lastUpdated: Calendar? = null
    /**
     * Kept so each refresh call cancels the previous collection before launching a new one.
     */
    private var refreshJob: Job? = null

    /**
     * Expiry only causes a reload while one of these two screens is current.
     */
    private val screens = listOf(IScreenNavigationTracker.ScreenName.Onboarding, IScreenNavigationTracker.ScreenName.Main)

    fun refresh() {
        refreshJob?.cancel()
        refreshJob = scopesProvider.provideScope().launch {
            // combine emits once all four flows have a value, then on any change; the network
            // value is ignored but still re-runs the check.
            combine(
                appStateRepository.networkStateFlow,
                langRepository.langFlow,
                trackerScreenNavigation.getNowScreenFlow(),
                (mandatoryEventsInteractor as HomeViewModel).bannerStateInputFlow,
            ) { _, lang, screen, enabled ->
                if (!enabled) return@combine
                // Read on each emission; a null previous language never counts as a language
                // change.
                val previousLang = langRepository.readPreviousLanguage()
                // Reload when nothing is loaded yet, the data is over an hour old on a tracked screen,
                // the last load failed or the language changed.
                if (statusState.value == LoadStatus.NEED_LOAD ||
                    (
                            isExpired(this@DateStateController, lastUpdated) && screens.contains(screen) ||
                                    statusState.value == LoadStatus.COMMON_ERROR ||
                                    (previousLang != null && lang != previousLang)
                            )
                ) {
                    try {
                        statusState.emit(LoadStatus.LOADING)
                        // The load itself is only reading the current calendar, which becomes the
                        // new lastUpdated.
                        lastUpdated = dateRepository.getCurrentCalendar()
                        statusState.emit(LoadStatus.LOADED)
                    } catch (e: Exception) {
                        AppDelegate.closeAll()
                        // COMMON_ERROR makes the next emission of any input retry the load.
                        statusState.emit(LoadStatus.COMMON_ERROR)
                    }
                }
            }.collect()
        }
    }

    companion object {
        /**
         * Takes the controller only to reach its date repository; a null lastUpdated yields false.
         */
        @JvmStatic
        suspend fun isExpired(
            owner: DateStateController,
            lastUpdated: Calendar?,
        ): Boolean = if (lastUpdated != null) {
            val now = owner.dateRepository.getCurrentCalendar()
            // The limit is 3,600,000 ms: stamped at 10:00, a check at 11:00:01 gives 3,601,000 and
            // is expired, while exactly 11:00:00 is not.
            now.timeInMillis - lastUpdated.timeInMillis > 60 * 60 * 1000.toLong()
        } else {
            false
        }
    }
}
