package banner.model

/** What a link opened by a banner page asks for, by its url prefix (ActionDispatcher2 kind 19). */
enum class PageCallbackAction {
    ProductIds,
    Statistic,
    GetSubscription,
    Close,
    OpenLink,
    BannerId,
    RateReviewOpenStore,
    OpenPpTou,
}
