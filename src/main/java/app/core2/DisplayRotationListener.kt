/*
 * Translates display-change callbacks into DisplayRotation values and pushes them into the owning
 * DeviceInfoProvider's rotation store; add and remove events are ignored.
 */
package app.core2

import android.hardware.display.DisplayManager
import android.view.Surface
import org.cyridex.aisearch.models.DisplayRotation

class DisplayRotationListener(val owner: DeviceInfoProvider) : DisplayManager.DisplayListener {

    override fun onDisplayAdded(displayId: Int) {
    }

    override fun onDisplayChanged(displayId: Int) {
        // If the changed display is no longer among the current displays, nothing is published.
        val display = owner.displayManager.displays.firstOrNull { it.displayId == displayId }

        if (display != null) {
            // Any unrecognised Surface rotation value falls back to ROTATION_0.
            val rotation = when (display.rotation) {
                Surface.ROTATION_0 -> DisplayRotation.ROTATION_0
                Surface.ROTATION_90 -> DisplayRotation.ROTATION_90
                Surface.ROTATION_180 -> DisplayRotation.ROTATION_180
                Surface.ROTATION_270 -> DisplayRotation.ROTATION_270
                else -> DisplayRotation.ROTATION_0
            }
            owner.rotationStore.q(null, rotation)
        }
    }

    override fun onDisplayRemoved(displayId: Int) {
    }
}
