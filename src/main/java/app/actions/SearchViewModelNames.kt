package app.actions

import app.account.HintsPresenter
import app.account.SttLaunchTracker
import app.account.VoiceLanguageManager
import app.auth.HintsRepository
import app.hints.HintsLocalDataSource
import kotlinx.coroutines.flow.Flow
import app.flows.DerivedFlowCollector
import kotlinx.coroutines.flow.flow

// The names SearchViewModel and the search screen's actions read for members held under other names.

/** The hints store the search screen reads: the presenter's hints repository. */
val HintsPresenter.store: HintsRepository get() = hintsRepository

val HintsPresenter.dispatchers get() = dispatchersProvider

val HintsRepository.source: HintsLocalDataSource get() = hintsLocalDataSource

/** The stored hints, read again whenever they change, as the hints their rows hold. */
val HintsLocalDataSource.hints: Flow<Any?> get() = flow { dao.getHints().collect(DerivedFlowCollector(4, this, this@hints)) }

/** Reports that speech input was started, with the stored voice language (stt_launched). */
internal suspend fun VoiceLanguageManager.sttLaunchTracker() = SttLaunchTracker(this).track()

/** The startup flags (onboarding done, notification permission asked) the search screen waits on. */
val app.account.HomeViewModel.state get() = bannerState

/** The mandatory events the search screen waits on with the flags: the first-launch (onboarding) store. */
val app.account.HomeViewModel.eventsRepository get() = firstLaunchRepository
