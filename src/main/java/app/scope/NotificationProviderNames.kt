package app.scope

/** The notification sender (NotificationHelper) under the name ScreenDependencies takes it by. */
typealias NotificationProvider = app.core2.NotificationSenderProvider
