package app.settings

import app.account.ConversationEvent
import app.account.PermissionGateway
import app.notification.FetchNotificationsLambda
import app.notification.NotificationsEnabler
import app.notification.NotificationsInteractor

// The notification permission request's members under the names RequestNotificationPermission
// calls: the view model's HistoryPresenter is NotificationsInteractor (was the request shown),
// its HistoryState NotificationsEnabler (mark it shown), its ConversationEvent PermissionGateway.

/** Whether the notification permission request was shown already. */
internal val SettingsViewModel.notificationsInteractor
    get() = notificationPermissionWasShownUseCase as NotificationsInteractor

internal val NotificationsInteractor.dispatchers get() = dispatchersProvider

/** The stored "notifications launched" flag as a flow (null until it is stored). */
internal suspend fun NotificationsInteractor.fetchNotifications() = FetchNotificationsLambda(this)()

/** Marks the notification permission request as shown. */
internal val SettingsViewModel.notificationsEnabler
    get() = notificationPermissionMarkAsShownUseCase as NotificationsEnabler

internal val ConversationEvent.appPermissionProvider get() = (this as PermissionGateway).appPermissionProvider

internal val ConversationEvent.activityProvider get() = (this as PermissionGateway).activityProvider
