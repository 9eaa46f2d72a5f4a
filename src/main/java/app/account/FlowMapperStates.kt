package app.account

import app.consent.ConsentState
import app.consent.state.ConsentStatusUnknown
import org.cyridex.aisearch.models.AppState

/** The app's foreground state, as FlowMapper kinds 5, 12 and 13 read it. */
typealias ViewState = AppState

/** Not known yet: kind 5 drops it. */
val InitialViewState = AppState.NOT_INITIALIZED

/** In front: kind 12 passes only this one. */
val TargetViewState = AppState.FOREGROUND

/** The consent state FlowMapper kind 8 follows (AccountSyncCoroutine's consent flow). */
typealias LoadState = ConsentState

/** Consent not known yet: kind 8 drops it. */
val UndefinedLoadState = ConsentStatusUnknown
