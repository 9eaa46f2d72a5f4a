package dao

/** The notification alarm DAO, declared as aisearch.database.dao.RelatedDao. */
typealias NotificationAlarmTaskDao = aisearch.database.dao.RelatedDao
