package app.system

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import logging.LogHolder
import org.cyridex.aisearch.models.DateState

/**
 * The date receiver's action of [DateStateProvider] (the merged DispatchingTask's kind 19): puts
 * the current date, time and zone, read in the system default zone when it runs, into the
 * provider's state, then writes the empty log line.
 */
class DateUpdateTask(
    val provider: DateStateProvider,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val state = DateState.AvailableDate(LocalDate.now(), LocalTime.now(), ZoneId.systemDefault())
        provider.mutableDateState.update(null, state)
        LogHolder.log()
        return Unit
    }
}
