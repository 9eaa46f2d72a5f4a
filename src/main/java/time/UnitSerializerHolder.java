package time;

import org.jetbrains.annotations.NotNull;

public final class UnitSerializerHolder {
   /**
    * Every instance reads the same static field, so instances are interchangeable.
    */
   @NotNull
   public final C9.a_2 serializer() {
      return B9.k.a;
   }
}
