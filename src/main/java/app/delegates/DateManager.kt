package app.delegates

import kotlinx.coroutines.flow.StateFlow
import org.cyridex.aisearch.models.DateState

/** The device's current date, time and zone, kept up to date between start and stop. */
interface DateManager {
    val dateState: StateFlow<DateState>

    fun start()

    fun stop()
}
