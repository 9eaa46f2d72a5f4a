/*
 * serializer() returns B9.e_2.a; DayUnit keeps one instance as its static Companion.
 */
package time;

import org.jetbrains.annotations.NotNull;

public final class DurationUnitCompanion {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return B9.e_2.a;
   }
}
