/*
 * Emits one target time: the current time plus a delay that depends on first-launch status.
 */
package app.account

import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalTime

class ExpiryTimerJob(
    private val owner: HomeViewModel,
) {
    suspend fun run(collector: FlowCollector<LocalTime>) {
        val isFirst = owner.firstLaunchRepository.isFirstLaunch()
        // A first launch waits 4 seconds, otherwise 8, so 10:00:00 becomes 10:00:04 or 10:00:08.
        val delay = if (isFirst) 4L else 8L
        val target = owner.dateRepository.getCurrentTime().plusSeconds(delay)
        collector.emit(target)
    }
}
