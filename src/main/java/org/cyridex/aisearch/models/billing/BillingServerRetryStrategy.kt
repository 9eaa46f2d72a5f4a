package org.cyridex.aisearch.models.billing

/**
 * Three fixed results, RETRY, SUCCESS and FAILURE, with no data attached.
 */
enum class BillingServerRetryStrategy { RETRY, SUCCESS, FAILURE }
