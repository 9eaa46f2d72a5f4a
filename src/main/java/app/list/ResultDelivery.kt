package app.list
import X.*

import app.result.DeferredResult

/** Hands the value to the launcher, which starts the activity for its result. */
internal fun DeferredResult.deliver(input: Any?) = launch(input)
