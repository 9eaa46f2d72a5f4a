package analytics

/** The Qonversion analytics SDK holder under the name the billing store uses. */
typealias QonversionAnalytics = analytics2.QonversionInitializer
