/*
 * Sorts banner codes into in-app or subscription families; because the hierarchy is sealed, a when
 * over BannerType can be exhaustive.
 */
package org.cyridex.aisearch.models.billing

sealed interface BannerType {

    val code: String

    sealed interface InAppBanner : BannerType

    sealed interface SubsBanner : BannerType

    sealed class AiVideo(override val code: String) : InAppBanner {

    }

    sealed class SelectiveBanner(override val code: String) : SubsBanner {
        /**
         * Each object fixes its code once through the SelectiveBanner constructor.
         */
        data object Banner046 : SelectiveBanner("046_emb")

        data object Banner057 : SelectiveBanner("057_emb")
    }
}
