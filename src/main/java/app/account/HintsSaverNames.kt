package app.account

import app.auth.LangStateHolder

// The names HintsSaver reads.

/** The map collector HintsSaver steps the voice-language choices through (kind 18). */
typealias FlowStepper = app.collectors.FlowStepper

/** The stored voice-language choice, as the holder's flow of it. */
val LangStateHolder.delegate get() = langFlow
