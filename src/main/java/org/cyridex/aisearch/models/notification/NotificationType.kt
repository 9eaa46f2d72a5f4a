package org.cyridex.aisearch.models.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The notification kinds an alarm notification carries in its intent ("KEY_NOTIFICATION_TYPE");
 * the same values as the stored NotificationAlarmTaskDb.NotificationType.
 */
@Parcelize
enum class NotificationType : Parcelable {
    SOME_NOTIFICATION_WITH_ALARM,
    OUTER_PURCHASE,
    UNKNOWN,
}
