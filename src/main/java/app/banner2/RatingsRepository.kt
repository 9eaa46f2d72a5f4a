/*
 * Fetches a home's content from the remote source and caches it locally as JSON. On success, the
 * banner list and the rate-review config list are each encoded with their own store's json
 * instance and written to that store's dataStore under a fixed key. The _loading flag starts false
 * and is set to true after either outcome, success or failure; loading wraps it for readers. Both
 * stores are cast to concrete prefs store types, so any other store implementation fails at write
 * time.
 */
package app.banner2

import app.data.EntryRepository
import app.data.PrefsRepository
import banner.model.HtmlBannerDto
import flow.internal.ChannelFactory
import flow.internal.StateFlowHolder
import java.util.Objects
import logging.LogHolder
import prefs.BannerPrefsStore
import prefs.OnboardingSaver
import prefs.RateReviewPrefsStore
import remote.HomeRemoteDataSource
import review.RawRateReviewConfig
import serializers.ListSerializer

class RatingsRepository(
    val remoteDataSource: HomeRemoteDataSource,
    val bannerLocalDataStore: PrefsRepository,
    val rateReviewsLocalDataSource: EntryRepository
) {

    val _loading = ChannelFactory.create(false)
    val loading = StateFlowHolder(_loading)


    suspend fun loadHomeContent(homeId: String) {
        val result = remoteDataSource.fetchHomeContent(homeId)
        result.onSuccess { content ->
            Objects.toString(content)
            LogHolder.logger.debug()

            // stores the banners as JSON
            val bannersJson = runCatching {
                // getOrThrow rethrows any encoding error out of loadHomeContent, so the writes and
                // the flag update after it are skipped.
                bannerLocalDataStore.json.encode(ListSerializer(HtmlBannerDto.serializer(), 0), content.banners)
            }.getOrThrow()
            OnboardingSaver.writeValue(
                (bannerLocalDataStore.store as BannerPrefsStore).dataStore,
                BannerPrefsStore.BANNERS_KEY,
                bannersJson
            )

            // stores the rate review configs as JSON
            val rateReviewsJson = runCatching {
                rateReviewsLocalDataSource.json.encode(ListSerializer(RawRateReviewConfig.serializer(), 0), content.rateReviews)
            }.getOrThrow()
            OnboardingSaver.writeValue(
                (rateReviewsLocalDataSource.store as RateReviewPrefsStore).dataStore,
                RateReviewPrefsStore.RATE_REVIEWS_KEY,
                rateReviewsJson
            )

            _loading.updateState(null, true)
        }

        if (result.exceptionOrNull() != null) {
            LogHolder.logger.error()
            _loading.updateState(null, true)
        }

    }

}
