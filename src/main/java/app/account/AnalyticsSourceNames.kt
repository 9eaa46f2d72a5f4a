package app.account

import analytics2.QonversionInitializer

/**
 * The id sources of TrackingConsentController under the names ConfigCollector reads: the Qonversion
 * tracker (configSource) and its user-id flow (ConfigFlowSource.flow).
 */
typealias ConfigFlowSource = QonversionInitializer

val TrackingConsentController.configSource get() = qonversion

val QonversionInitializer.flow get() = flowHolder

/** The analytics prefs data source under the name AppStateCollector2 reads. */
val app.auth.ConversationAnalyticsPrefs.dataSource get() = conversationAnalyticsPrefsDataSource
