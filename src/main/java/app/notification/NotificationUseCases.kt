package app.notification

import app.core2.AppDispatchers

/** Marks the notification permission request as shown (NotificationsEnabler), as the settings screen takes it. */
interface HistoryState

/** Tells whether the notification permission request was shown (NotificationsInteractor), as the settings screen takes it. */
interface HistoryPresenter

/** The io dispatcher under the name NotificationsEnabler writes on. */
val AppDispatchers.dispatcher get() = ioDispatcher
