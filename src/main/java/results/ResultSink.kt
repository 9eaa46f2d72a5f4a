package results

import app.result.DeferredResult

/** What SuspendAction hands its value to: the result launcher (ActionRunner passes its DeferredResult). */
typealias ResultSink = DeferredResult

/** Hands [input] to the launcher's activity, as ResultDeliverJob does. */
fun ResultSink.accept(input: Any?) = launch(input)
