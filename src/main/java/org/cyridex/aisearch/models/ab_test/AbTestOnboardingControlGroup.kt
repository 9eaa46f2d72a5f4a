/*
 * Holds the onboarding control group variant as an integer value.
 */
package org.cyridex.aisearch.models.ab_test

data class AbTestOnboardingControlGroup(val variant: Int)
