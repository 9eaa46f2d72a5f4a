package app.actions

import androidx.datastore.preferences.core.Preferences
import app.account.BannerController
import app.account.BannerDataSources
import app.account.HintsPresenter
import app.account.RateReviewInteractor
import app.auth.RateUsRepository
import app.auth.RemoteConfigRepository
import app.auth.ResourceTextProvider
import app.banner2.BannerRepository
import app.banner3.BannerPage
import app.banner3.BannerViewModel
import app.banner3.PageEventListener
import app.content.LegalPage
import app.promo.events.EventNames
import app.promo.events.OnboardingBanner
import app.promo.events.OnboardingEvent
import androidx.lifecycle.viewModelScope
import app.banner3.navigateBackAfterCheck
import app.banner3.navigateBackIfPremium
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.remote.ConfigDataSource
import datastore.OnboardingSaver
import kotlinx.coroutines.Job
import logging.LogHolder
import org.cyridex.aisearch.models.resources.ResTextName

// The names ActionDispatcher2 reads for members its targets hold under other names.

val BannerController.remoteConfig: RemoteConfigRepository get() = remoteConfigRepository

val RateReviewInteractor.remoteConfig: RemoteConfigRepository get() = remoteConfigRepository

val RemoteConfigRepository.source: ConfigDataSource get() = dataSource

val ConfigDataSource.config get() = remoteConfig

fun ConfigDataSource.getConfigValue(key: String): Int = getInt(key)

/** Kind 6 keeps the onboarding banner the remote config names, as BannerController.start does. */
val BannerController.htmlBannerInteractor: BannerDataSources get() = dataSourceHolder

val BannerDataSources.htmlBannerRepository: BannerRepository get() = bannerRepository

suspend fun BannerRepository.trackEvent(url: String) = saveOnboardingBanner(url)

/** The calendar hints job is the presenter's search job (CalendarHintsLoader clears it when done). */
var HintsPresenter.calendarSearchJob: Job?
    get() = searchJob
    set(value) {
        searchJob = value
    }

val HintsPresenter.scopeProvider get() = scopesProvider

val RateReviewInteractor.rateUsRepository: RateUsRepository get() = rateReviewRepository

val RateUsRepository.storage get() = localDataSource

suspend fun OnboardingSaver.increment(key: Preferences.Key<Int>) = OnboardingSaver.increment(dataStore, key)

suspend fun <T> OnboardingSaver.get(key: Preferences.Key<T>, defaultValue: T): T =
    readPreferenceOrDefault(key, defaultValue)

fun LogHolder.Logger.warn(message: String = "") = logWarning(message)

val BannerPage.pageScope get() = scope

/** The page's state, whose banner id the page callbacks update. */
val BannerPage.pageState get() = debugInfo

val PageEventListener.viewModel: BannerViewModel get() = delegate as BannerViewModel

val BannerViewModel.dispatchers get() = dispatcherProvider

/**
 * A page asked to close. An onboarding step moves on to the next page (the onboarding banner),
 * which starts playing, and a premium user leaves; the onboarding banner marks onboarding as done
 * and leaves; any other banner screen goes back.
 */
fun PageEventListener.onClose(placement: EventNames) {
    val vm = viewModel
    when {
        placement is OnboardingEvent -> {
            vm.bannerState.update { it.copy(currentPage = it.currentPage + 1) }
            vm.currentBanner()?.runScript("javascript:startPlayback(false);")
            vm.viewModelScope.launch { vm.navigateBackIfPremium() }
        }
        placement == OnboardingBanner.onboardingBanner -> vm.viewModelScope.launch { vm.navigateBackAfterCheck() }
        else -> vm.navigator.navigateBack()
    }
}

/** A page failed to load: the banner screen goes back. */
fun PageEventListener.onPageError(placement: EventNames) = viewModel.navigator.navigateBack()

/** Opens the privacy policy or the terms of use in the app. */
fun PageEventListener.openLegalPage(page: LegalPage) {
    val texts = viewModel.getKoin().get<ResourceTextProvider>()
    val link = when (page) {
        LegalPage.Privacy -> texts.getText(ResTextName.PRIVACY_LINK)
        LegalPage.Terms -> texts.getText(ResTextName.TERMS_LINK)
    }
    viewModel.navigator.openUrlInApp(link)
}
