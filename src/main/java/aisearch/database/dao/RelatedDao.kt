package aisearch.database.dao

import org.cyridex.aisearch.database.AppDatabase_Impl

/** The DAO of NotificationAlarmTaskDb. Nothing reads or writes the alarms through it. */
interface RelatedDao {
    companion object {
        operator fun invoke(database: AppDatabase_Impl): RelatedDao = ConverterDatabaseImpl(database)
    }
}
