package app.actions

import app.account.HintsPresenter
import app.account.SttLaunchTracker
import app.account.VoiceLanguageManager
import app.auth.HintsRepository
import app.hints.HintsLocalDataSource
import kotlinx.coroutines.flow.Flow
import org.cyridex.aisearch.database.model.HintDb

// The names SearchViewModel and the search screen's actions read for members held under other names.

/** The hints store the search screen reads: the presenter's hints repository. */
val HintsPresenter.store: HintsRepository get() = hintsRepository

val HintsPresenter.dispatchers get() = dispatchersProvider

val HintsRepository.source: HintsLocalDataSource get() = hintsLocalDataSource

/** The stored hints, read again whenever they change. */
val HintsLocalDataSource.hints: Flow<List<HintDb>> get() = dao.getHints()

/** Reports that speech input was started, with the stored voice language (stt_launched). */
internal suspend fun VoiceLanguageManager.sttLaunchTracker() = SttLaunchTracker(this).track()

/** The startup flags (onboarding done, notification permission asked) the search screen waits on. */
val app.account.HomeViewModel.state get() = bannerState

/** The mandatory events the search screen waits on with the flags: the first-launch (onboarding) store. */
val app.account.HomeViewModel.eventsRepository get() = firstLaunchRepository
