package app.onboarding

/** The notifications-flag flow (NotificationsFlowProvider.getNotificationsFlow) under the name FetchNotificationsLambda returns. */
typealias FlowMapper = app.datastore.MappedPrefsFlow
