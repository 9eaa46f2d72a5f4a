package app.home.ui

import app.home.HistoryNavEntry
import app.home.NavigationEntry
import app.home.SettingsNavEntry

// The drawer's entries under the names the home item click (ReferenceDispatcher 2) uses: History
// and Settings are the two fixed items, the guest's login entry is not tracked, the signed-in
// user's account entry is.

typealias HomeItem = NavigationEntry

typealias UntrackedHomeItem = app.home.AnonymousNavEntry

typealias TrackedHomeItem = app.home.Authorized

val PrimaryHomeItem: HomeItem get() = HistoryNavEntry.INSTANCE

val SecondaryHomeItem: HomeItem get() = SettingsNavEntry.INSTANCE
