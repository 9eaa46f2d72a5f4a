package app.core2

/** The notification sender MainViewModel gets; its implementation is NotificationHelper. */
interface NotificationSenderProvider
