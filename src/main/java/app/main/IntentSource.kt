package app.main

/** Where the intent that opened or reached MainActivity came from. */
enum class IntentSource {
    NONE,
}
