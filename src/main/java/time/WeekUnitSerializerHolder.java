/*
 * serializer() returns whatever KSerializer the field B9.i_2.a holds when called.
 */
package time;

import org.jetbrains.annotations.NotNull;

public final class WeekUnitSerializerHolder {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return B9.i_2.a;
   }
}
