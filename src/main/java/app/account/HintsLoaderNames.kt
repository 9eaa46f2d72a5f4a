package app.account

import app.auth.LangStore

// The names the hints loaders (ScreenStateCombiner) read for members held under other names.

/** The app language whose changes reload the hints: the stored language (CalendarHintsLoader reads the same flow). */
val LangStore.languageFlow get() = langFlow
