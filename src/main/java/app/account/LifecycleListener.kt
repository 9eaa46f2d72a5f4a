package app.account

/** AppStartupDeps' super-type: MainViewModel gets it as its session interactor (ProfileEvent). */
typealias LifecycleListener = ProfileEvent
