package app.notification

/** What the settings view model takes NotificationsEnabler as (marks the permission prompt shown). */
interface HistoryState

/** What the settings view model takes NotificationsInteractor as (whether the prompt was shown). */
interface HistoryPresenter
