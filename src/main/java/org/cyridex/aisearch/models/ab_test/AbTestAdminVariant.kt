/*
 * Holds the admin A/B test variant as a plain string value.
 */
package org.cyridex.aisearch.models.ab_test

data class AbTestAdminVariant(
    val variant: String,
)
