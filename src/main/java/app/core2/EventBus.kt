package app.core2

import android.Manifest

/**
 * The app's permission provider (its callers name it appPermissionProvider): the runtime
 * permission the app asks for to post notifications.
 */
class EventBus {
    val permission: String = Manifest.permission.POST_NOTIFICATIONS
}
