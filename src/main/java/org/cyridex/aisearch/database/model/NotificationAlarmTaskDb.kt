/*
 * Room entity holding one notification alarm per notificationId, with its time fields, a type and
 * an analytics flag that starts false.
 */
package org.cyridex.aisearch.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = NotificationAlarmTaskDb.TABLE_NAME)
data class NotificationAlarmTaskDb(
    @PrimaryKey
    val notificationId: Int,
    val createTime: Long,
    val startTime: Long,
    val interval: Long,
    val windowLength: Long,
    val endTime: Long,
    val notificationType: NotificationType,
    val isSentToAnalytics: Boolean = false
) {

    enum class NotificationType {
        SOME_NOTIFICATION_WITH_ALARM,
        OUTER_PURCHASE,
        UNKNOWN;

        companion object {
            fun fromString(value: String?): NotificationType? {
                // Exact, case-sensitive name lookup: null or unmatched input, such as
                // "outer_purchase", yields null rather than UNKNOWN.
                return entries.associateBy { it.name }[value]
            }
        }
    }

    companion object {
        const val TABLE_NAME = "NotificationAlarmTaskDb"
    }

}
