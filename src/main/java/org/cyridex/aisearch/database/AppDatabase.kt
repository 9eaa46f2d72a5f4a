/*
 * Declares the app database as an abstract class over u_2 with one accessor for each of its eight
 * DAO types. AppDatabase_Impl backs every accessor with an instance it builds lazily on first use.
 */
package org.cyridex.aisearch.database

import F2.u_2
import aisearch.database.dao.ConversationDao
import dao.ConversationWithMessagesDao
import dao.HintDao
import dao.MessageDao
import dao.MessageImageDao
import dao.MessageSourceDao
import dao.NotificationAlarmTaskDao
import dao.RelatedQuestionDao

abstract class AppDatabase : u_2() {
    // Abstract methods to get the DAOs
    abstract fun conversationDao(): ConversationDao
    abstract fun messageDao(): MessageDao
    abstract fun sourceDao(): MessageSourceDao
    abstract fun imageDao(): MessageImageDao
    abstract fun relatedDao(): RelatedQuestionDao
    abstract fun hintDao(): HintDao
    abstract fun notificationAlarmTaskDao(): NotificationAlarmTaskDao
    abstract fun conversationWithMessagesDao(): ConversationWithMessagesDao
}
