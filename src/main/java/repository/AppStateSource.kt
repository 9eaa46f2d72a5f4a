package repository

/** The second type LambdaDispatcher 27 binds the app state holder as: the state-manager interface it implements. */
typealias AppStateSource = app.delegates.AppStateManager
