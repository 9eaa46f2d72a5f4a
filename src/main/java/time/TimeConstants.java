package time;

public abstract class TimeConstants {
   /**
    * Always zero; assigned in the static block rather than inline.
    */
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      // Reading the lazy value makes it initialise together with this class.
      w9.a_2 value = (w9.a_2)w9.K_2.b.getValue();
   }
}
