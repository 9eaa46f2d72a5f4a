/*
 * Forwards date, time and time-zone change broadcasts to one callback; register it with the
 * companion's filter, which lists exactly those three actions.
 */
package app.system

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Runs [onReceiveAction] when the date, the time or the time zone changes. */
class DateReceiver(private val onReceiveAction: () -> Any?) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The context and intent are ignored, so every action runs the same callback.
        onReceiveAction()
    }

    companion object {
        val intentFilter: IntentFilter
            get() = IntentFilter().apply {
                addAction(Intent.ACTION_DATE_CHANGED)
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
            }
    }
}
