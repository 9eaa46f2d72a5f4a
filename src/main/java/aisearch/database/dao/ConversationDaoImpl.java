/*
 * Implements MessageDao by holding the AppDatabase_Impl that ConversationWithMessagesQuery opens
 * its cursor on.
 */
package aisearch.database.dao;

import org.cyridex.aisearch.database.AppDatabase_Impl;

public final class ConversationDaoImpl implements MessageDao {
    public final AppDatabase_Impl database;

    public ConversationDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
    }
}
