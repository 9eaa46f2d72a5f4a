/*
 * Defines the onboarding banner as a BaseEvent with its own primary and secondary names. It is a
 * WebViewEvent like the onboarding steps, but it has neither their fixed primary name nor a step.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnboardingBanner extends BaseEvent implements WebViewEvent {

  public static final OnboardingBanner onboardingBanner = new OnboardingBanner("banner_onboarding", "015");

  @NotNull
  @Override
  public String toString() {
    return "ONBOARDING_BANNER";
  }

  /**
   * Equality depends only on the class, so any two OnboardingBanner objects match whatever names
   * they hold.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof OnboardingBanner)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -835872693;
  }

  public OnboardingBanner(@NotNull String primaryName, @NotNull String secondaryName) {
    super(primaryName, secondaryName);
  }
}
