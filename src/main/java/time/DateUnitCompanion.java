package time;

import org.jetbrains.annotations.NotNull;

public final class DateUnitCompanion {
   /**
    * Points at the same class named in DateUnit's serializer annotation.
    */
   @NotNull
   public final C9.a_2 serializer() {
      return B9.b_2.a;
   }
}
