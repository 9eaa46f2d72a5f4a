/*
 * Converts requested product ids to ProductInfo, calling set only if every id was found.
 */
package app.auth

import app.purchases.PurchaseEntry
import org.cyridex.aisearch.models.billing.ProductInfo

class ProductInfoCollector(val repository: BillingStore) {
    suspend fun collectProducts(
        productIds: List<String>,
        productMap: LinkedHashMap<String, PurchaseEntry?>,
        set: suspend (r: Map<String, ProductInfo>) -> Unit
    ) {
        val filteredProductMap = mutableMapOf<String, ProductInfo>()
        forin@ for (t in productIds) {
            if (!productMap.containsKey(t)) continue@forin
            filteredProductMap[t] = BillingStore.toProductInfo(productMap[t]!!)
        }
        // For example, ids [a, b] with only a in the map sends nothing; duplicate ids also leave
        // the map smaller and block set.
        if (productIds.size == filteredProductMap.size) set(filteredProductMap)
    }
}
