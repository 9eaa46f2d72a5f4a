package app.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * A click that needs a Context, picked by kind. Kind 12 (the camera-unavailable dialog's primary
 * button) opens the app's page in the system settings, where its permissions are granted, and then
 * dismisses the dialog; a device without that page only dismisses it.
 */
class ContextActionLambda(
    private val kind: Int,
    private val context: Context,
    private val onDone: Function0<*>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Nothing to open; the dialog still closes.
                }
                onDone.invoke()
            }
            else -> throw IllegalArgumentException("ContextActionLambda has no action of kind $kind")
        }
    }
}
