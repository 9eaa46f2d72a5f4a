package app.notifications

/** DefinitionFactory 11's notifications source: the stored notification alarm tasks. */
typealias NotificationsDataSource = app.alarms.NotificationAlarmTaskLocalDataSource
