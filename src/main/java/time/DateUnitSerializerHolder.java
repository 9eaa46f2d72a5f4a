package time;

import org.jetbrains.annotations.NotNull;

public final class DateUnitSerializerHolder {
   /**
    * Reads a static field on every call and never builds a new instance.
    */
   @NotNull
   public final C9.a_2 serializer() {
      return B9.c_2.a;
   }
}
