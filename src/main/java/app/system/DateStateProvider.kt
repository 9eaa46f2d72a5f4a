/*
 * Publishes the current date, time and system zone as a DateState. It starts as Unavailable until
 * start() stores a snapshot and registers a receiver whose action runs a DateUpdateTask for later
 * changes. stop() unregisters that receiver.
 */
package app.system

import android.app.Application
import androidx.core.content.ContextCompat
import app.delegates.DateManager
import app.system.DateUpdateTask as DispatchingTask
import flow.internal.ChannelFactory
import flow.internal.SharingStateHolder
import flow.internal.StateFlowHolder
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import org.cyridex.aisearch.models.DateState

class DateStateProvider(
    val context: Application,
) : DateManager {
    val mutableDateState = ChannelFactory.create<DateState>(DateState.Unavailable)
    override val dateState: SharingStateHolder<DateState> = StateFlowHolder(mutableDateState)

    override fun start() {
        // Seeds the state from the clock before registering, so collectors get a value even if no
        // broadcast ever arrives.
        mutableDateState.update(
            null,
            DateState.AvailableDate(
                date = LocalDate.now(),
                time = LocalTime.now(),
                zone = ZoneId.systemDefault(),
            ),
        )

        // Not exported, so other apps cannot send to this receiver; system broadcasts still reach
        // it.
        ContextCompat.registerReceiver(
            context,
            dateReceiver,
            DateReceiver.intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun stop() {
        context.unregisterReceiver(dateReceiver)
    }

    val dateReceiver = DateReceiver(
        onReceiveAction = DispatchingTask(this, 19),
    )
}
