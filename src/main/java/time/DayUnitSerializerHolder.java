/*
 * serializer() returns whatever KSerializer the field B9.g_2.a holds when called.
 */
package time;

import org.jetbrains.annotations.NotNull;

public final class DayUnitSerializerHolder {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return B9.g_2.a;
   }
}
