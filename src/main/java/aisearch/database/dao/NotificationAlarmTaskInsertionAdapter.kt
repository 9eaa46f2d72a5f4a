/*
 * Writes one NotificationAlarmTaskDb as a row through an eight-placeholder INSERT OR REPLACE, so a
 * row that conflicts on a constraint is replaced rather than causing a failure. The six numeric
 * fields go to q at indexes 1 to 6 in column order, followed by the type and the flag.
 */
package aisearch.database.dao

import F2.i_2
import M2.j
import org.cyridex.aisearch.database.AppDatabase_Impl
import org.cyridex.aisearch.database.model.NotificationAlarmTaskDb

class NotificationAlarmTaskInsertionAdapter(
    val dao: ConverterDatabaseImpl,
    database: AppDatabase_Impl
) : i_2(database, 0) {
    override fun b(): String = "INSERT OR REPLACE INTO `NotificationAlarmTaskDb` (`notificationId`,`createTime`,`startTime`,`interval`,`windowLength`,`endTime`,`notificationType`,`isSentToAnalytics`) VALUES (?,?,?,?,?,?,?,?)"

    override fun e(statement: j, item: Any) {
        val entity = item as NotificationAlarmTaskDb
        statement.q(1, entity.notificationId)
        statement.q(2, entity.createTime)
        statement.q(3, entity.startTime)
        statement.q(4, entity.interval)
        statement.q(5, entity.windowLength)
        statement.q(6, entity.endTime)
        // The safe call means a null notificationType yields null here and takes the D(7) path
        // instead of throwing; otherwise the enum name is stored.
        val _tmp: String? = entity.notificationType?.name
        if (_tmp == null) {
            statement.D(7)
        } else {
            statement.f(7, _tmp)
        }
        // For example, isSentToAnalytics = true gives 1 and false gives 0, passed to q as a Long.
        val _tmp_1: Int = if (entity.isSentToAnalytics) 1 else 0
        statement.q(8, _tmp_1.toLong())
    }
}
