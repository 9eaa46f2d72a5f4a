/*
 * Defines one onboarding step whose shared instance supplies its own secondary name and step
 * value. The primary name comes from OnboardingEvent and cannot be changed here.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Onboarding011Event extends OnboardingEvent {

  public static final Onboarding011Event onboarding011 = new Onboarding011Event("011_emb", 6);


  @NotNull
  @Override
  public String toString() {
    return "ONBOARDING_011";
  }

  /**
   * Equality ignores the step and the secondary name, so every Onboarding011Event matches every
   * other.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof Onboarding011Event)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 278106554;
  }

  public Onboarding011Event(@NotNull String secondaryName, Integer step) {
    super(secondaryName, step);
  }
}
