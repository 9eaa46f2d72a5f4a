package app.analytics

import analytics.SettingsAccountTappedEvent
import analytics.TabHistoryTappedEvent
import analytics.TabSettingsTappedEvent

// The drawer items' tap events under the names the home item click uses.

val PrimaryHomeItemClicked: TabHistoryTappedEvent get() = TabHistoryTappedEvent.INSTANCE

val SecondaryHomeItemClicked: TabSettingsTappedEvent get() = TabSettingsTappedEvent.INSTANCE

val HomeItemClicked: SettingsAccountTappedEvent get() = SettingsAccountTappedEvent.INSTANCE
