package catalog

import app.billing.products.ProductIds

/** The store's product ids under the names the purchase use-cases read (app.billing.products.ProductIds). */
object ProductCatalog {
    val subscriptionIds: List<String> get() = ProductIds.subscriptionIds
    val inAppIds: List<String> get() = ProductIds.inAppIds
    val extraIds: List<String> get() = ProductIds.extraInAppIds
    val productIds: List<String> get() = ProductIds.ids
}
