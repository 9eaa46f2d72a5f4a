package app.preferences

import androidx.datastore.preferences.core.Preferences
import mapping.toLang
import org.cyridex.aisearch.database.model.LangDb
import org.cyridex.aisearch.models.LimitedEventsCohort
import org.cyridex.aisearch.models.SelectedLang

/** The limited-events cohort store under the names LimitedEventsStore takes it. */
typealias LimitedEventsPrefsSource = EventsCohortSettings
typealias LimitedEventsPrefs = LimitedEventsCohortPreferences

/** The cohort stored in [preferences], as getLimitedEventsCohort reads it. */
fun LimitedEventsCohortPreferences.toCohort(preferences: Preferences): LimitedEventsCohort =
    when (preferences[LimitedEventsCohortPreferences.limitedEventsCohortKey]) {
        "unlimited" -> LimitedEventsCohort.UNLIMITED
        "limited" -> LimitedEventsCohort.LIMITED
        else -> LimitedEventsCohort.UNKNOWN
    }

/** The voice language stored in [preferences], as readSelectedLanguage reads it. */
fun VoiceLanguageStore.toSelectedLang(preferences: Preferences): SelectedLang =
    preferences[VoiceLanguageStore.voiceLanguage]?.let { LangDb.fromString(it)?.toLang() }
        ?.let { SelectedLang.User(it) } ?: SelectedLang.Device()
