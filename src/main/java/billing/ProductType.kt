package billing

/** A product id's kind in the store's catalog. */
enum class ProductType { SUBSCRIPTION, INAPP, UNKNOWN }

/** How the store took a purchase request: started, failed, or refused as too soon after the last one. */
enum class PurchaseStatus { UNAVAILABLE, FAILURE, SUCCESS }
