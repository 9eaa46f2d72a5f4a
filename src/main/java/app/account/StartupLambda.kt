package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

/**
 * The startup wait (SessionStartCollector kind 0): the target time 4 or 8 seconds ahead
 * (ExpiryTimerJob), then the wait until it has passed (TimedHintLoop); its true marks the screen
 * ready (SessionStartCollector kind 1).
 */
class StartupLambda(private val owner: HomeViewModel) {
    @OptIn(kotlinx.coroutines.FlowPreview::class)
    suspend fun invoke(scope: CoroutineScope) {
        flow { ExpiryTimerJob(owner).run(this) }
            .flatMapConcat { time -> flow { TimedHintLoop(owner, time).emitTo(this) } }
            .collect(SessionStartCollector(owner, 1))
    }
}
