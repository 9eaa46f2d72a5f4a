package app.auth

/** One-time product handlers: they publish listings and purchases to their store. */
typealias MapSyncer = ProductInfoCollector

/** Subscription handlers: they publish listings and purchases to their store. */
typealias SubscriptionListener = ProductInfoCollector

/** Purchase-history handlers. */
typealias MessageDao = store.PurchaseHandler

/** Connection handlers: they reconnect billing when the network returns. */
typealias BillingClientConnectionListener = BillingObserver
