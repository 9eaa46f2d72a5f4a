/*
 * Turns the date manager's state into a flow of calendars. Starting and stopping that manager
 * follows whether the app is in the foreground. Dates are formatted in the device's current time
 * zone.
 */
package app.auth

import app.collectors.DateFormatHolder
import app.collectors.DateLocalDataSource
import app.delegates.DateManagerDelegate
import java.time.LocalTime
import kotlinx.coroutines.flow.map
import org.cyridex.aisearch.models.AppState
import org.cyridex.aisearch.models.DateState

class DateRepository(
    private val dateLocalDataSource: DateLocalDataSource,
    private val dateFormatLocalDataSource: DateFormatHolder,
    val dateManager: DateManagerDelegate
) {

    /**
     * Emits null whenever the state is not an available date.
     */
    val dateFlow = dateManager.dateState.map { (it as? DateState.AvailableDate)?.convertToCalendar() }

    suspend fun getCurrentCalendar(): java.util.Calendar = java.util.Calendar.getInstance()

    fun getCurrentTime(): LocalTime = LocalTime.now()

    /** The date manager runs while the app is in front: started in the foreground, stopped in the background. */
    fun onAppStateChanged(appState: AppState) {
        when (appState) {
            AppState.FOREGROUND -> dateManager.start()
            AppState.BACKGROUND -> dateManager.stop()
            // Before initialization the manager is left as it is.
            AppState.NOT_INITIALIZED -> Unit
        }
    }

    fun formatDateTime(date: java.util.Date): String {
        val tz = java.util.Calendar.getInstance().timeZone
        // The zone is set on the format objects the holder returns, so they keep it after this
        // call. The result is the date text, a space, then the time text.
        val d = dateFormatLocalDataSource.dateFormat.apply { timeZone = tz }.format(date)
        val t = dateFormatLocalDataSource.timeFormat.apply { timeZone = tz }.format(date)
        return "$d $t"
    }
}
