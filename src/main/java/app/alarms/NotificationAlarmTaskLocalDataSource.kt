/*
 * Reads every stored notification alarm task with a raw SELECT on the database behind the DAO and
 * maps each cursor row to a NotificationAlarmTaskDb. The read runs through
 * CoroutineDatabaseUtils.execute, and the acquired query is released in a finally block whether
 * the read returns or throws.
 */
package app.alarms

import aisearch.database.dao.ConverterDatabaseImpl
import aisearch.database.dao.RelatedDao
import aisearch.database.util.CoroutineDatabaseUtils
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import org.cyridex.aisearch.database.model.NotificationAlarmTaskDb

/** The stored notification alarm tasks, over their DAO. */
class NotificationAlarmTaskLocalDataSource(val dao: RelatedDao) {

    /** Every stored task (NotificationScheduler sets an alarm for those not ended). */
    suspend fun getAll(): List<NotificationAlarmTaskDb> {
        // dao must be a ConverterDatabaseImpl, since its database is what the query runs on; any
        // other RelatedDao makes this cast throw.
        val database = (dao as ConverterDatabaseImpl).database
        // Zero bind arguments, as the statement has no placeholders.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM NotificationAlarmTaskDb", 0)
        return try {
            CoroutineDatabaseUtils.execute(database, Callable {
                // use closes the cursor once mapping ends, also when a column lookup or row read
                // throws.
                database.query(query, null).use { cursor ->
                    val id = cursor.getColumnIndexOrThrow("notificationId")
                    // Each column index is looked up once by name; a missing column throws instead
                    // of reading the wrong one.
                    val createTime = cursor.getColumnIndexOrThrow("createTime")
                    val startTime = cursor.getColumnIndexOrThrow("startTime")
                    val interval = cursor.getColumnIndexOrThrow("interval")
                    val windowLength = cursor.getColumnIndexOrThrow("windowLength")
                    val endTime = cursor.getColumnIndexOrThrow("endTime")
                    val type = cursor.getColumnIndexOrThrow("notificationType")
                    val sent = cursor.getColumnIndexOrThrow("isSentToAnalytics")
                    // Sized to the row count, so an empty table gives an empty list.
                    val tasks = ArrayList<NotificationAlarmTaskDb>(cursor.count)
                    while (cursor.moveToNext()) {
                        // isSentToAnalytics is read as an integer: 1 gives true, 0 gives false.
                        tasks += NotificationAlarmTaskDb(
                            notificationId = cursor.getInt(id),
                            createTime = cursor.getLong(createTime),
                            startTime = cursor.getLong(startTime),
                            interval = cursor.getLong(interval),
                            windowLength = cursor.getLong(windowLength),
                            endTime = cursor.getLong(endTime),
                            // Stored as the constant's name (NotificationAlarmTaskInsertionAdapter).
                            notificationType = NotificationAlarmTaskDb.NotificationType.fromString(cursor.getString(type))
                                ?: NotificationAlarmTaskDb.NotificationType.UNKNOWN,
                            isSentToAnalytics = cursor.getInt(sent) != 0,
                        )
                    }
                    tasks
                }
            })
        } finally {
            // Returns the query to Room's pool even when execute throws.
            query.release()
        }
    }
}
