package app.callbacks

import app.settings.SettingsViewModel
import app.settings.onNotificationPermissionResult

/**
 * An activity-result callback whose receiver is picked by [kind] (kind 2: the settings screen's
 * notification permission request, the only one built).
 */
class LauncherResultLambda(
    private val receiver: Any?,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            2 -> (receiver as SettingsViewModel).onNotificationPermissionResult(result as Boolean)
            else -> throw IllegalArgumentException("launcher kind $kind")
        }
    }
}
