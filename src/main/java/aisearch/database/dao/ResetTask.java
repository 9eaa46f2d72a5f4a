/*
 * Runs one of two argument-free statements from ConversationDatabase, chosen by mode:
 * sharedStatementC for mode 0 and sharedStatementD for any other value. Both paths have the same
 * shape. a() is called before the try; the database's c(), the statement's c() and o() run inside
 * it; j() runs in the inner finally and d() in the outer finally.
 */
package aisearch.database.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ResetTask implements Callable {
    public final int mode;
    public final ConversationDatabase dao;

    public ResetTask(ConversationDatabase dao, int n) {
        this.mode = n;
        this.dao = dao;
    }

    @Override
    public Object call() {
        switch (this.mode) {
            case 0: {
                F2.C_2 sharedStatement = this.dao.sharedStatementC;
                F2.u_2 roomDatabase = this.dao.database;
                M2.j supportSQLiteStatement = sharedStatement.a();
                try {
                    roomDatabase.c();
                    try {
                        // No arguments are given to the statement before it runs, unlike
                        // MessageTimestampUpdate's use of sharedStatementA.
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
        // Any mode other than 0, such as 1 or -1, ends up on this path.
        F2.C_2 sharedStatement = this.dao.sharedStatementD;
        F2.u_2 roomDatabase = this.dao.database;
        M2.j supportSQLiteStatement = sharedStatement.a();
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
