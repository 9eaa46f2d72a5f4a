package app.account

/** The voice-language manager under the name the conversation's speech actions cast to. */
internal typealias SpeechRecognitionManager = VoiceLanguageManager
