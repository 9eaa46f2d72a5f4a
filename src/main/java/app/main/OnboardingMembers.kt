package app.main

import app.abtest.AbTestsProvider
import app.account.RemoteConfigRepositoryImpl
import app.account.ScreenEventsRepository
import kotlinx.coroutines.flow.MutableStateFlow

// Members OnboardingBannerAction reads on the interactors it casts to.

/** The A/B-test interactor's provider of variants: its remote-config repository. */
val RemoteConfigRepositoryImpl.abTestsProvider: Any get() = remoteConfigRepository

/** The remote config the variants are read from: the repository's data source. */
val AbTestsProvider.remoteConfig: Any get() = dataSource

/** The last screen event posted: the store's state. */
@Suppress("UNCHECKED_CAST")
val ScreenEventsRepository.lastEvent: MutableStateFlow<Any?> get() = state as MutableStateFlow<Any?>
