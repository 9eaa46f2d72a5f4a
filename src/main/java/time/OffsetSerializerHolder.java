/*
 * serializer() returns whatever KSerializer the field B9.h_2.a holds when called.
 */
package time;

import org.jetbrains.annotations.NotNull;

public final class OffsetSerializerHolder {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return B9.h_2.a;
   }
}
