package app.account

/**
 * ErrorNotifier's super-type: it is the NotificationEvent implementation the view models get
 * (MainViewModel reads its eventFlow through its NotificationEvent).
 */
typealias ErrorMessageSource = NotificationEvent
