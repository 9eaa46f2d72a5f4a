/*
 * Defines one onboarding step whose shared instance supplies its own secondary name and step
 * value. The primary name comes from OnboardingEvent and cannot be changed here.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Onboarding013Event extends OnboardingEvent {

  public static final Onboarding013Event onboarding013 = new Onboarding013Event("013", 1);


  @NotNull
  @Override
  public String toString() {
    return "ONBOARDING_013";
  }

  /**
   * Equality ignores the step and the secondary name, so every Onboarding013Event matches every
   * other.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof Onboarding013Event)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 278106556;
  }

  public Onboarding013Event(@NotNull String secondaryName, Integer step) {
    super(secondaryName, step);
  }
}
