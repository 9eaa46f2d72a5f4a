/*
 * Sends two search events, each with a placement parameter mapped from an enum value to a fixed
 * string. The tracker is also exposed through the analytics property one of its interfaces
 * declares.
 */
package app.analytics

import app.logging.AnalyticsEvent
import app.tracking.AnalyticsTracker

class SearchEventTracker(private val tracker: AnalyticsTracker) :
  ProposedSearchAnalytics, SearchSourceAnalytics, SearchAnalytics {
  override val analytics: AnalyticsTracker get() = tracker
  /**
   * Sends proposed_search_variant_tapped; for example, SEARCH_INPUT_FIELD yields
   * placement=search_input_field.
   */
  fun trackSearchVariantTapped(placement: ScreenSource) {
    val placementString = when (placement) {
      ScreenSource.MAIN_SCREEN -> "main_screen"
      ScreenSource.SEARCH_INPUT_FIELD -> "search_input_field"
    }
    val event = AnalyticsEvent("proposed_search_variant_tapped")
    event.params["placement"] = placementString
    tracker.track(event)
  }
  /**
   * Sends search_screen_source_tapped; for example, FULLSCREEN_PICTURE yields
   * placement=fullscreen_picture.
   */
  fun trackSearchScreenSourceTapped(placement: OnboardingViewModel) {
    val placementString = when (placement) {
      OnboardingViewModel.MAIN_ANSWER_SCREEN -> "main_answer_screen"
      OnboardingViewModel.FULLSCREEN_PICTURE -> "fullscreen_picture"
    }
    val event = AnalyticsEvent("search_screen_source_tapped")
    event.params["placement"] = placementString
    tracker.track(event)
  }
}
