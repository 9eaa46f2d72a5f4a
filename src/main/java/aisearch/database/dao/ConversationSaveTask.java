/*
 * Writes one ConversationDb on the ConversationDatabase's database between c() and j(). o() is
 * reached only after the write returns without throwing, and j() runs in finally on every path.
 * mode is fixed at construction and selects which adapter performs the write.
 */
package aisearch.database.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.cyridex.aisearch.database.model.ConversationDb;

public final class ConversationSaveTask implements Callable {
    public final int mode;
    public final ConversationDatabase dao;
    public final ConversationDb conversation;

    public ConversationSaveTask(ConversationDatabase dao, ConversationDb conversation, int n) {
        this.mode = n;
        this.dao = dao;
        this.conversation = conversation;
    }

    @Override
    public Object call() {
        switch (this.mode) {
            case 0: {
                // Mode 0 writes through the update adapter, every other mode through the insertion adapter
                F2.u_2 roomDatabase = this.dao.database;
                roomDatabase.c();
                try {
                    ConversationDbUpdateAdapter adapter = this.dao.conversationInserter;
                    // The statement from a() goes through e() with the conversation and then its
                    // own c(). d() is called with it in finally, even when e() or c() throws.
                    M2.j statement = adapter.a();
                    try {
                        adapter.e(statement, this.conversation);
                        statement.c();
                    }
                    finally {
                        adapter.d(statement);
                    }
                    roomDatabase.o();
                    return Unit.INSTANCE;
                }
                finally {
                    roomDatabase.j();
                }
            }
        }
        F2.u_2 roomDatabase = this.dao.database;
        roomDatabase.c();
        try {
            // This path leaves statement handling to g(), which takes the conversation directly.
            this.dao.conversationDeleter.g(this.conversation);
            roomDatabase.o();
            return Unit.INSTANCE;
        }
        finally {
            roomDatabase.j();
        }
    }
}
