/*
 * serializer() returns B9.b_2.a; DateUnit keeps one instance as its Companion.
 */
package time;

import org.jetbrains.annotations.NotNull;

public final class DateUnitCompanion {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return B9.b_2.a;
   }
}
