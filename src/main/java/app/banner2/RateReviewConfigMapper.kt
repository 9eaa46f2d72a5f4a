/*
 * Turns the stored rate-review configuration that matches a rate-us source event into a
 * RateReviewConfig. The first matching DTO is taken and its view-type string is parsed into
 * RateReviewType. Its review id is kept only where that type allows one, and its trigger name is
 * mapped back to one of six known source events. A missing DTO or an unknown trigger yields null
 * for the whole config.
 */
package app.banner2

import app.data.EntryRepository
import banner.model.RateReviewConfig
import banner.model.RateReviewType
import app.promo.events.MainScreenOpenedEvent
import app.promo.events.RateUsSaveSource
import app.promo.events.RateUsSecondGenerationSource
import app.promo.events.RateUsSecondSessionSource
import app.promo.events.RateUsSendSource
import app.promo.events.RateUsShareSource
import app.promo.events.RateUsSourceEvent

class RateReviewConfigMapper(
    private val rateReviewConfigLocalDataSource: EntryRepository
) {
    val configSource: EntryRepository get() = rateReviewConfigLocalDataSource

    suspend fun getRateReviewConfig(event: RateUsSourceEvent): RateReviewConfig? {
        val config = rateReviewConfigLocalDataSource.findFirstMatch(event)

        return config?.let { rateReviewConfigDto ->
            val triggerEvent = rateReviewConfigDto.trig
            val rawViewType = rateReviewConfigDto.viewType

            // Matching is case-insensitive on the enum name: "custom" becomes CUSTOM, while null
            // or an unknown string such as "popup" falls back to NONE.
            val viewType = if (rawViewType != null) {
                RateReviewType
                    .entries
                    .firstOrNull { it.name == rawViewType.uppercase() }
                    ?: RateReviewType.NONE
            } else {
                RateReviewType.NONE
            }

            // Only CUSTOM carries a review id; NONE and INTERNAL drop any id the DTO holds, and
            // the when must cover all three types.
            val reviewId = when (viewType) {
                RateReviewType.NONE -> {
                    null
                }

                RateReviewType.INTERNAL -> {
                    null
                }

                RateReviewType.CUSTOM -> {
                    rateReviewConfigDto.reviewId
                }
            }

            val rawEvent = triggerEvent

            val eventListForFind = listOf<RateUsSourceEvent>(
                MainScreenOpenedEvent.mainScreenOpened,
                RateUsSecondGenerationSource.secondGenerationSource,
                RateUsSecondSessionSource.secondSessionSource,
                RateUsSaveSource.saveSource,
                RateUsSendSource.sendSource,
                RateUsShareSource.shareSource
            )

            // Triggers are matched by primaryName, so a trigger name outside these six events
            // makes the whole result null.
            val eventsMapByName = eventListForFind.associateBy { it.primaryName }

            val event = eventsMapByName[rawEvent]

            val finalEvent = if (event != null) {
                // A CUSTOM config without a review id is downgraded to NONE, so CUSTOM is only
                // ever returned together with a non-null reviewId.
                val finalViewType =
                    if (viewType == RateReviewType.CUSTOM && reviewId == null) {
                        RateReviewType.NONE
                    } else {
                        viewType
                    }

                RateReviewConfig(
                    trig = event,
                    viewType = finalViewType,
                    reviewId = reviewId
                )
            } else {
                null
            }

            finalEvent
        }
    }
}
