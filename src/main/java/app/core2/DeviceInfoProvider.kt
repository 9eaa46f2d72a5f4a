/*
 * Supplies device details and the device UUID, and keeps a store of the current display rotation.
 * Construction registers a DisplayRotationListener on the main looper, which writes rotation
 * changes into rotationStore. getDeviceInfo reads build fields and global animation scales afresh
 * on each call.
 */
package app.core2

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.scope.LocalCache
import flow.internal.a0_2
import flow.internal.n0_2
import org.cyridex.aisearch.api.utils.IDeviceUuidStorage
import org.cyridex.aisearch.models.DeviceInfo
import org.cyridex.aisearch.models.DisplayRotation

class DeviceInfoProvider constructor(
    override val context: Context,
    val deviceUuidStorage: IDeviceUuidStorage,
) : DeviceInfoSource, LocalCache, uc.b_2 {

    val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    /**
     * Holds ROTATION_0 until the first display change is reported.
     */
    val rotationStore: n0_2<DisplayRotation> = a0_2.c(DisplayRotation.ROTATION_0)

    init {
        val listener = DisplayRotationListener(this)
        context.resources.configuration
        displayManager.registerDisplayListener(listener, Handler(Looper.getMainLooper()))
    }

    fun getDeviceInfo(): DeviceInfo {
        val osVersion = Build.VERSION.RELEASE
        // The manufacturer field is filled from Build.BRAND, not Build.MANUFACTURER.
        val manufacturer = Build.BRAND
        val model = Build.MODEL
        // Both scales fall back to 1 when unset; animation counts as allowed only if neither is 0,
        // e.g. 0.5 and 1 gives true, 0 and 1 gives false.
        val animator = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        val transitions = Settings.Global.getFloat(context.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1f)
        val isAnimationAllowed = animator != 0f && transitions != 0f
        return DeviceInfo(
            osVersion,
            manufacturer,
            model,
            isAnimationAllowed,
        )
    }

    /**
     * Suspends while the storage supplies its record and returns only the uuid string.
     */
    override suspend fun getDeviceUuid(): String = deviceUuidStorage.getDeviceUuid().uuid
}
