package banner.model

/** The plan a banner is meant for, from the config's userSubscriptionType ("free" or "pro", any case). */
enum class BannerPlan {
    FREE,
    PRO;

    companion object {
        /** Null for a missing or unknown type. */
        fun resolve(userSubscriptionType: String?): BannerPlan? =
            entries.firstOrNull { it.name.equals(userSubscriptionType, ignoreCase = true) }
    }
}
