package repository

/** LambdaDispatcher 27's app state holder (the activity/app state tracker). */
typealias AppStateHolder = app.system.AppStateHolder
