/*
 * Holds an AnalyticsPrefsDataSource as its only, read-only property.
 */
package app.auth

import preferences.AnalyticsPrefsDataSource

class ConversationAnalyticsPrefs(
    val conversationAnalyticsPrefsDataSource: AnalyticsPrefsDataSource
)
