/*
 * Emits true into the collector exactly once. When the first-launch flag is set, it first waits
 * for the given time of day. The flag is read from FirstLaunchPreferences and counts as true when
 * nothing is stored. The wait checks the date repository's clock every 100 ms.
 */
package app.account

import app.logging.LogHolder as FilterTypeCloud
import app.preferences.FirstLaunchPreferences
import datastore.OnboardingSaver
import java.time.LocalTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TimedHintLoop(
    private val viewModel: HomeViewModel,
    private val time: LocalTime,
) {
    suspend fun emitTo(collector: FlowCollector<Boolean>) {
        val firstLaunchPreferences = viewModel.firstLaunchRepository.preferences as FirstLaunchPreferences
        val shown = OnboardingSaver.readValue(
            firstLaunchPreferences.dataStore,
            FirstLaunchPreferences.FIRST_LAUNCH_KEY,
            true,
        )
        FilterTypeCloud.logger.logInfo()

        // When the flag is false, true is emitted at once.
        if (shown) {
            // Wait until the current time is no longer before the target time
            var currentTime = time
            // For example, with time 09:00 and a clock at 08:59:59.95, the loop sleeps once more,
            // then exits at 09:00, because isAfter is false for equal times.
            while (currentTime.isAfter(viewModel.dateRepository.currentTime())) {
                delay(100L)
                currentTime = time
            }
        }

        collector.emit(true)
    }
}
