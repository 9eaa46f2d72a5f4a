/*
 * Collects chat view intents only while the activity is at least STARTED, cancelling on stop and
 * restarting on each start.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import org.cyridex.aisearch.app.view.activity.main.MainActivity

internal class LifecycleCollector(private val activity: MainActivity) {
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.collectChatViewIntent()
        }
    }
}
