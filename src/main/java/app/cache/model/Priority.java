/*
 * A final PriorityBase with four shared instances, Low, Normal, High and Urgent, each constructed
 * with 6.
 */
package app.cache.model;

public final class Priority extends PriorityBase {
   public static final Priority Low = new Priority(6);
   public static final Priority Normal = new Priority(6);
   public static final Priority High = new Priority(6);
   public static final Priority Urgent = new Priority(6);

   public Priority(int value) {
      super(value);
   }
}
