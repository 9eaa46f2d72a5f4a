/*
 * Defines one onboarding step whose shared instance supplies its own secondary name and step
 * value. The primary name comes from OnboardingEvent and cannot be changed here.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Onboarding014Event extends OnboardingEvent {

  public static final Onboarding014Event onboarding014 = new Onboarding014Event("014", 3);


  @NotNull
  @Override
  public String toString() {
    return "ONBOARDING_014";
  }

  /**
   * Equality ignores the step and the secondary name, so every Onboarding014Event matches every
   * other.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof Onboarding014Event)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 278106557;
  }

  public Onboarding014Event(@NotNull String secondaryName, Integer step) {
    super(secondaryName, step);
  }
}
