/*
 * Runs ConversationDatabase's sharedStatementA once with a timestamp and a conversation id. This
 * uses the same c(), o() and j() order as the other task classes, with d() on the statement in the
 * outer finally.
 */
package aisearch.database.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MessageTimestampUpdate implements Callable {
    public final String conversationId;
    public final ConversationDatabase dao;
    public final long timestamp;

    public MessageTimestampUpdate(ConversationDatabase dao, long timestamp, String conversationId) {
        this.dao = dao;
        this.timestamp = timestamp;
        this.conversationId = conversationId;
    }

    @Override
    public Object call() {
        F2.C_2 sharedStatement = this.dao.sharedStatementA;
        F2.u_2 roomDatabase = this.dao.database;
        M2.j supportSQLiteStatement = sharedStatement.a();
        // The same timestamp fills arguments 1 and 2 and the conversation id fills argument 3, so
        // both timestamp arguments always get equal values, such as 1000 and 1000.
        supportSQLiteStatement.q(1, this.timestamp);
        supportSQLiteStatement.q(2, this.timestamp);
        supportSQLiteStatement.f(3, this.conversationId);
        try {
            roomDatabase.c();
            try {
                supportSQLiteStatement.c();
                roomDatabase.o();
                Object object = Unit.INSTANCE;
                return object;
            }
            finally {
                roomDatabase.j();
            }
        }
        finally {
            sharedStatement.d(supportSQLiteStatement);
        }
    }
}
