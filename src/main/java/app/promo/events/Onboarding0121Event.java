/*
 * Defines one onboarding step whose shared instance supplies its own secondary name and step
 * value. The primary name comes from OnboardingEvent and cannot be changed here.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Onboarding0121Event extends OnboardingEvent {

  public static final Onboarding0121Event onboarding0121 = new Onboarding0121Event("012_1_emb", 4);


  @NotNull
  @Override
  public String toString() {
    return "ONBOARDING_012_1";
  }

  /**
   * Equality ignores the step and the secondary name, so every Onboarding0121Event matches every
   * other.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof Onboarding0121Event)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 972429997;
  }

  public Onboarding0121Event(@NotNull String secondaryName, Integer step) {
    super(secondaryName, step);
  }
}
