package app.alarms

import aisearch.database.dao.RelatedDao

/** The stored notification alarm tasks, over their DAO. Nothing reads or writes them through it yet. */
class NotificationAlarmTaskLocalDataSource(val dao: RelatedDao)
