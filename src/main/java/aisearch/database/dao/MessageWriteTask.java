/*
 * Performs one write of a MessageDb through the DAO's adapters as a Callable and returns
 * Unit.INSTANCE when it finishes. Both branches call c on the database before writing, o only
 * after the write returns normally, and j in a finally block on every path.
 */
package aisearch.database.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.cyridex.aisearch.database.model.MessageDb;

public final class MessageWriteTask implements Callable {
   // 0 inserts the message, any other value updates it
   public final int action;
   public final MessageDaoImpl dao;
   public final MessageDb message;

   public MessageWriteTask(MessageDaoImpl dao, MessageDb message, int action) {
      this.action = action;
      this.dao = dao;
      this.message = message;
   }

   @Override
   public final Object call() {
      switch(this.action) {
      case 0:
         F2.u_2 database = this.dao.database;
         database.c();
         try {
            this.dao.insertAdapter.g(this.message);
            // Skipped when g throws, so the exception leaves call only after j has run.
            database.o();
            return Unit.INSTANCE;
         } finally {
            database.j();
         }
      default:
         F2.u_2 updateDatabase = this.dao.database;
         updateDatabase.c();

         try {
            MessageDbUpdateAdapter adapter = this.dao.updateAdapter;
            MessageDb updatedMessage = this.message;
            M2.j statement = adapter.a();

            try {
               adapter.e(statement, updatedMessage);
               statement.c();
            } finally {
               // Hands back the statement obtained from a even when e or c throws, and does so
               // before o is reached.
               adapter.d(statement);
            }

            updateDatabase.o();
            return Unit.INSTANCE;
         } finally {
            updateDatabase.j();
         }
      }
   }
}
