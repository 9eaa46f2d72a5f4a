/*
 * Holds the rate-us preferences source and manager delegate, re-exposing them through two getters.
 */
package app.auth

import app.delegates.RateUsManagerDelegate
import app.preferences.RateUsPrefsDataSource

class RateUsRepository(
    val rateUsPrefsDataSource: RateUsPrefsDataSource,
    val rateUsManager: RateUsManagerDelegate,
) {
    val localDataSource get() = rateUsPrefsDataSource
    val rateReviewManager get() = rateUsManager
}
