package app.account

import app.preferences.VoiceLanguageStorage
import app.preferences.VoiceLanguageStore

/** The stored voice-language key under the name SetLanguageLambda writes the pick by. */
val VoiceLanguageStore.Companion.SELECTED_LANG_KEY get() = VoiceLanguageStore.voiceLanguage

/** The DataStore of the voice-language storage (a VoiceLanguageStore; the cast throws otherwise). */
val VoiceLanguageStorage.dataStore get() = (this as VoiceLanguageStore).dataStore
