package app.clipboard

/** The debug screen's copy-to-clipboard use case: the context source (app.startup.copyText). */
typealias CopyTextUseCase = app.startup.ContextSource
