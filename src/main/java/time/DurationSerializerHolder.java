package time;

import org.jetbrains.annotations.NotNull;

public final class DurationSerializerHolder {
   /**
    * Returns an existing static value; repeated calls allocate nothing here.
    */
   @NotNull
   public final C9.a_2 serializer() {
      return B9.j.a;
   }
}
