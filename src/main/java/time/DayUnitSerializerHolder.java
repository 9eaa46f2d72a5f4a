package time;

import org.jetbrains.annotations.NotNull;

public final class DayUnitSerializerHolder {
   /**
    * Holds no state of its own; only a static field is read.
    */
   @NotNull
   public final C9.a_2 serializer() {
      return B9.g_2.a;
   }
}
