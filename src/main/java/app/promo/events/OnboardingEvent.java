/*
 * Base for onboarding steps. The primary name is the same for every subclass, and only the
 * secondary name and the step vary.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;

public abstract class OnboardingEvent extends BaseEvent implements WebViewEvent {

  public final Integer step;


  @NotNull
  @Override
  public final String getPrimaryName() {
    return "show_onboarding";
  }

  public OnboardingEvent(@NotNull String secondaryName, Integer step) {
    super("show_onboarding", secondaryName);
    this.step = step;
  }
}
