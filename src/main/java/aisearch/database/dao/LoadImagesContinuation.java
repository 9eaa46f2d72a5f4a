/*
 * Continuation whose invokeSuspend stores the resumed result, sets bit 31 of state while keeping
 * its lower bits, and calls MessageDaoExtensions.execute again, passing itself and three nulls.
 */
package aisearch.database.dao;

import java.util.List;

import extensions.MessageDaoExtensions;

public final class LoadImagesContinuation extends H7.c_2 {
   public Object result;
   public int state;
   public MessageDaoImpl2 owner;
   public List list;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR keeps the lower bits of state and only adds bit 31.
      this.state |= Integer.MIN_VALUE;
      return MessageDaoExtensions.execute(null, null, null, this);
   }

   public LoadImagesContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }
}
