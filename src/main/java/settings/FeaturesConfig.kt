package settings

/** Which reports are collected. */
data class FeaturesConfig(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
