package app.auth

/** One hint (prompt tile) as the hints service loads it. */
typealias HintsDto = org.cyridex.aisearch.models.hints.Hint
