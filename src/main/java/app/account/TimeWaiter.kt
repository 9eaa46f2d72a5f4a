package app.account

import java.time.LocalTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TimeWaiter(
    private val owner: TimeScheduleManager,
    private val time: LocalTime,
) {
    // Polls the current time until it reaches [time], then emits true
    suspend fun invoke(collector: FlowCollector<Boolean>) {
        val current = time
        // The time is checked every 100 ms, so emission can lag the target by up to one period. A
        // time already reached emits at once.
        while (current.isAfter(owner.dateRepository.getCurrentTime())) {
            delay(CHECK_PERIOD)
        }
        collector.emit(true)
    }

    companion object {
        private const val CHECK_PERIOD = 100L
    }
}
