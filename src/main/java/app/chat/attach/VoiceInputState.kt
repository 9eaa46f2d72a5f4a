package app.chat.attach

/** The conversation's voice input: idle, listening, or the recognized text. */
sealed interface VoiceInputState

object InputIdle : VoiceInputState

object InputActive : VoiceInputState

data class InputText(val text: String) : VoiceInputState
