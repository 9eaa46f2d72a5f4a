package app.settings

import androidx.datastore.preferences.core.Preferences
import app.account.AccountAnalyticsInteractorImpl
import app.account.ThemeEvent
import app.analytics.AccountEventTracker
import app.analytics.LogoutResultTracker
import app.analytics.TrackerEvent
import app.datastore.readPreference
import app.preferences.AccountPrefsDataSource
import app.preferences.AccountPreferences

// The logout tracking's members under the names LogoutStateUpdater calls: the view model's
// ThemeEvent is AccountAnalyticsInteractorImpl (its account preferences are the storage), and its
// AccountEventTracker sends through the same tracker as LogoutResultTracker.

/** The account analytics repository, whose preferences hold the logout counters. */
internal val ThemeEvent.storage get() = (this as AccountAnalyticsInteractorImpl).repository

/** The stored value under key, or defaultValue when the key is absent. */
internal suspend fun <T> AccountPrefsDataSource.get(key: Preferences.Key<T>, defaultValue: T): T =
    readPreference((this as AccountPreferences).dataStore, key, defaultValue)

/** Sends logout_result for the given result, the flag as its yes/no parameter. */
internal fun AccountEventTracker.trackLogoutResult(result: TrackerEvent, success: Boolean) =
    LogoutResultTracker(analytics).trackLogoutResult(result, success)
