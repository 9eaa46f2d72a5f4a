/*
 * serializer() returns whatever KSerializer the field B9.k.a holds when called.
 */
package time;

import org.jetbrains.annotations.NotNull;

public final class UnitSerializerHolder {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return B9.k.a;
   }
}
