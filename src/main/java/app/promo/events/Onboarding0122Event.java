/*
 * Defines one onboarding step whose shared instance supplies its own secondary name and step
 * value. The primary name comes from OnboardingEvent and cannot be changed here.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Onboarding0122Event extends OnboardingEvent {

  public static final Onboarding0122Event onboarding0122 = new Onboarding0122Event("012_2_emb", 5);


  @NotNull
  @Override
  public String toString() {
    return "ONBOARDING_012_2";
  }

  /**
   * Equality ignores the step and the secondary name, so every Onboarding0122Event matches every
   * other.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof Onboarding0122Event)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 972429998;
  }

  public Onboarding0122Event(@NotNull String secondaryName, Integer step) {
    super(secondaryName, step);
  }
}
