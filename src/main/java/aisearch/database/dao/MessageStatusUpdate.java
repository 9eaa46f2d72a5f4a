/*
 * Runs MessageDaoImpl's deleteByConversationStatement once, with a message id and a status
 * converted to text by statusToString. The database calls c(), o() on success and j() in finally
 * sit inside the statement's own try, so d() on the statement runs last on every exit from that
 * try.
 */
package aisearch.database.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.cyridex.aisearch.database.model.MessageDb;

public final class MessageStatusUpdate implements Callable {
    public final String messageId;
    public final MessageDaoImpl messageDao;
    public final MessageDb.Status newStatus;

    public MessageStatusUpdate(MessageDaoImpl messageDaoImpl, String messageId, MessageDb.Status status) {
        this.messageDao = messageDaoImpl;
        this.messageId = messageId;
        this.newStatus = status;
    }

    @Override
    public Object call() {
        F2.C_2 sharedStatement = this.messageDao.deleteByConversationStatement;
        F2.u_2 roomDatabase = this.messageDao.database;
        M2.j supportSQLiteStatement = sharedStatement.a();
        // Argument 1 is the message id and argument 2 the status text; both are given before the
        // try, ahead of the database calls.
        supportSQLiteStatement.f(1, this.messageId);
        supportSQLiteStatement.f(2, MessageDaoImpl.statusToString(this.messageDao, this.newStatus));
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
