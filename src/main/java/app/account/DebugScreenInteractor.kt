package app.account

/** The debug screen's interactor: the app-start interactor under the sink type it is bound as. */
typealias DebugScreenInteractor = ChatEventSink

/** The app-start interactor's contract (AppStartupInteractor); the debug screen gets it as a ChatEventSink. */
interface IAppStartupInteractor : ChatEventSink {
    suspend fun initHints()
}
