package app.account

/** The premium state under the name these callers import. */
typealias PremiumState = org.cyridex.aisearch.models.billing.PremiumState
