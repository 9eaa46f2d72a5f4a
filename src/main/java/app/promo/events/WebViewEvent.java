package app.promo.events;

/**
 * The onboarding placements (the onboarding steps and the onboarding banner): pages shown in the
 * onboarding web view flow, apart from the banner placements and rate-review sources.
 */
public interface WebViewEvent extends EventNames {
}
