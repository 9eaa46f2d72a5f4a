/*
 * Implements ConversationDao around one AppDatabase_Impl, and builds both write adapters and the
 * f3.h_2 objects at construction, each from that database and a distinct int. The task classes
 * read these fields: ConversationSaveTask uses the two adapters, MessageTimestampUpdate uses
 * sharedStatementA, and ResetTask uses sharedStatementC and sharedStatementD.
 */
package aisearch.database.dao;

import org.cyridex.aisearch.database.AppDatabase_Impl;

import app.conversation3.ConversationTypeMapper;
import app.startup.AppFactories;

public final class ConversationDatabase implements ConversationDao {
    public final AppDatabase_Impl database;
    public final ConversationDbInsertionAdapter conversationDeleter;
    public final ConversationDbUpdateAdapter conversationInserter;
    public final ConversationTypeMapper typeConverter = new ConversationTypeMapper();
    public final AppFactories dateConverter = new AppFactories();
    public final f3.h_2 sharedStatementA;
    public final f3.h_2 sharedStatementB;
    public final f3.h_2 sharedStatementC;
    public final f3.h_2 sharedStatementD;

    public ConversationDatabase(AppDatabase_Impl appDatabase) {
        this.database = appDatabase;
        // Both adapters receive this object as well as the database.
        this.conversationDeleter = new ConversationDbInsertionAdapter(this, appDatabase);
        this.conversationInserter = new ConversationDbUpdateAdapter(this, appDatabase);
        this.sharedStatementA = new f3.h_2(appDatabase, 20);
        // Statements 21 and 22 are created but not kept
        new f3.h_2(appDatabase, 21);
        new f3.h_2(appDatabase, 22);
        this.sharedStatementB = new f3.h_2(appDatabase, 23);
        this.sharedStatementC = new f3.h_2(appDatabase, 24);
        this.sharedStatementD = new f3.h_2(appDatabase, 25);
    }
}
