/*
 * A positive day count; instances compare, hash and print by that count, and the class carries a
 * static Companion of type DurationUnitCompanion.
 */
package time;

import org.jetbrains.annotations.NotNull;

public final class DayUnit extends DateUnit {
   @NotNull
   public static final DurationUnitCompanion Companion = new DurationUnitCompanion();
   public final int days;

   public DayUnit(int days) {
      this.days = days;
      // A zero or negative count throws IllegalArgumentException, for example new DayUnit(0).
      if (days <= 0) {
         String message = C2.d_2.j("Unit duration must be positive, but was ", days, " days.");
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final String toString() {
      // Multiples of 7 print in weeks: 14 passes (2, "WEEK") to v9.j.a, while 10 passes (10,
      // "DAY").
      return this.days % 7 == 0 ? v9.j.a(this.days / 7, "WEEK") : v9.j.a(this.days, "DAY");
   }

   @Override
   public final int hashCode() {
      // Flips bit 16 of days, so 3 hashes to 65539.
      return this.days ^ 0x10000;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DayUnit) {
            if (this.days == ((DayUnit)other).days) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
