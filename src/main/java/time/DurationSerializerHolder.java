/*
 * serializer() returns whatever KSerializer the field B9.j.a holds when called.
 */
package time;

import org.jetbrains.annotations.NotNull;

public final class DurationSerializerHolder {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return B9.j.a;
   }
}
