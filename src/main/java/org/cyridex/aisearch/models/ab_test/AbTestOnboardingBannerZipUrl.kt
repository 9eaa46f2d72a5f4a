/*
 * Holds the onboarding banner A/B test variant as a string.
 */
package org.cyridex.aisearch.models.ab_test

data class AbTestOnboardingBannerZipUrl(
    val variant: String,
)
