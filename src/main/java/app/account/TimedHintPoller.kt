/*
 * Emits true once the date repository's clock reaches startTime, checking every 100 ms, and checks
 * no first-launch flag.
 */
package app.account

import java.time.LocalTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TimedHintPoller(
    private val viewModel: HomeViewModel,
    private val startTime: LocalTime,
) {
    suspend fun poll(collector: FlowCollector<Boolean>) {
        var currentTime = startTime
        // LocalTime carries no date, so with startTime 08:00 and a clock at 10:00 it emits at
        // once.
        while (currentTime.isAfter(viewModel.dateRepository.currentTime())) {
            delay(100L)
            currentTime = startTime
        }
        collector.emit(true)
    }
}
