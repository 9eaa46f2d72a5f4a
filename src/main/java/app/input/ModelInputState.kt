package app.input

/** The search screen's input: the typed text and the most characters it may hold. */
data class ModelInputState(val text: String, val maxLength: Int)

/** SearchViewModel's name for the same input state. */
typealias SearchState = ModelInputState
