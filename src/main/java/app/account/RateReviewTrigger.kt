/*
 * Counts each trigger in persistent storage and shows the rate review when the stored count equals
 * the variant mapped from remote config.
 */
package app.account

import app.auth.RemoteConfigRepositoryImpl
import app.datastore.incrementValue
import app.datastore.readValue
import app.preferences.RateReviewLocalDataSource
import org.cyridex.aisearch.models.RateUsCounter

class RateReviewTrigger(
    private val rateReviewInteractor: RateReviewInteractor
) {

    suspend fun run() {
        val localDataSource = rateReviewInteractor.rateReviewRepository.localDataSource
        // The increment happens before the read, so the comparison sees this run's count. With
        // variant 3, only the call whose stored count reads 3 shows the review and later calls do
        // not; a variant of 0 or less never shows it.
        localDataSource.dataStore.incrementValue(RateReviewLocalDataSource.COUNTER_KEY)
        val storedCount = localDataSource.dataStore.readValue(RateReviewLocalDataSource.COUNTER_KEY, 0)

        val config = (rateReviewInteractor.remoteConfigRepository as RemoteConfigRepositoryImpl)
            .remoteConfigDataSource.getInt("andr_rate_us_new_thread")
        val targetVariant = RateUsCounter.mapVariant(config).variant

        // The rate review is shown once the counter reaches the configured variant
        if (targetVariant > 0 && storedCount == targetVariant) {
            rateReviewInteractor.showRateReview(RateUsNewThreadAction(rateReviewInteractor, storedCount, null) as suspend () -> Unit)
        }
    }
}
