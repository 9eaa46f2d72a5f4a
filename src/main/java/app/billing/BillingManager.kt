/*
 * Wraps a Play Billing client to load product details, query active purchases and purchase
 * history, start purchase flows and report the results to the handler lists held by a
 * PurchaseUpdateDispatcher. Each emission is launched on that handler's own main scope. The
 * productDetails cache is the shared state that ties these paths together. processPurchases
 * ignores any purchase whose first product id is not yet cached, so details must be loaded, by
 * loadProductDetails or by a purchase flow that fetched them, before purchases are processed. Each
 * purchase's RSA signature is checked before handlers are notified, and unacknowledged purchases
 * are acknowledged afterwards.
 */
package app.billing

import android.content.Context
import android.util.Base64
import app.auth.LoadAndSaveMapsLambda
import app.auth.NoPremiumEmitter
import app.auth.PremiumEmitAction
import app.auth.PremiumGrantEmitter
import app.auth.PremiumStateAction
import app.auth.ProductMapEmitter
import app.auth.PurchaseEmitAction
import app.auth.PurchaseSyncer
import app.auth.PurchaseUpdateAction
import app.core2.ActivityProvider
import app.billing.api.PurchaseRecord
import app.billing.mapping.toProductInfo
import app.billing.mapping.toPurchaseInfo
import app.billing.mapping.toPurchaseRecord
import app.billing.products.ProductIds
import app.billing.products.ProductIdsProvider
import app.logging.LogHolder
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.qonversion.android.sdk.Qonversion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import org.cyridex.aisearch.models.billing.SubsHistoryRecord
import kotlin.text.Charsets

/**
 * The dispatcher's handler lists are read each time results are reported, so a handler added later
 * still receives every result reported after it was added.
 */
class BillingManager(
    context: Context,
    private val activityProvider: ActivityProvider,
    private val productIdsProvider: ProductIdsProvider,
    private val billingListener: PurchaseUpdateDispatcher
) {
    /**
     * The SupervisorJob keeps a failure in one coroutine launched by refresh from cancelling the
     * other coroutine or the scope itself.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Purchase updates from the client go to a BillingUpdateListener that holds this manager.
     * Every method here that checks isReady does nothing until the client's connection is ready.
     */
    val billingClient = BillingClient.newBuilder(context)
        .setListener(BillingUpdateListener(this))
        .enablePendingPurchases()
        .build()

    /**
     * Keyed by product id. Entries are added or overwritten but never removed here, and all three
     * of loadProductDetails, launchPurchaseFlow and processPurchases depend on it.
     */
    private val productDetails = mutableMapOf<String, ProductDetails>()

    /**
     * Returns without reporting anything if the id list is empty, the client is not ready or the
     * query result is not OK. Cached details from earlier calls stay in the map.
     */
    suspend fun loadProductDetails(productIds: List<String>, type: String) {
        if (productIds.isEmpty() || !billingClient.isReady) return

        val products = productIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(type)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        val result = billingClient.queryProductDetails(params)
        if (!isBillingResponseOk(result.billingResult)) return

        // This runs only after an OK result and before the cache is updated or any handler is
        // told.
        billingListener.disposeAll()

        // The !! throws if the library reports OK with a null list. Details with the same id
        // replace the cached entry.
        result.productDetailsList!!.forEach { details ->
            productDetails[details.productId] = details
        }

        // Only the products requested by this call are reported to the handlers.
        val payload = productDetails.mapNotNull { (id, details) ->
            id to details.toProductInfo()
        }.toMap().filter { (id, _) -> productIds.contains(id) }

        // For example, with A cached earlier and a call for [B, C] that returns only B, the
        // payload is {B}. Any type other than INAPP or SUBS emits nothing. Each handler gets its
        // own LinkedHashMap copy of the payload.
        when (type) {
            BillingClient.ProductType.INAPP -> {
                billingListener.purchaseHandlers.forEach { handler ->
                    handler.repository.scopesProvider.main.launch {
                        ProductMapEmitter(handler.repository, LinkedHashMap(payload)).emit()
                    }
                }
            }
            BillingClient.ProductType.SUBS -> {
                billingListener.subscriptionHandlers.forEach { handler ->
                    handler.repository.scopesProvider.main.launch {
                        LoadAndSaveMapsLambda(handler, LinkedHashMap(payload), handler.repository)()
                    }
                }
            }
        }
    }

    /**
     * The two history queries run one after the other. A query whose result is not OK, or whose
     * list is null, adds nothing. In-app records are mapped with true and subscription records
     * with false.
     */
    suspend fun queryPurchaseHistory() {
        val inAppHistoryParams = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val subsHistoryParams = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        val inAppResponse = billingClient.queryPurchaseHistory(inAppHistoryParams)
        val subsResponse = billingClient.queryPurchaseHistory(subsHistoryParams)

        val result = mutableListOf<PurchaseRecord>()

        if (isBillingResponseOk(inAppResponse.billingResult)) {
            inAppResponse.purchaseHistoryRecordList?.let { records ->
                result.addAll(records.map { it.toPurchaseRecord(true) })
            }
        }

        if (isBillingResponseOk(subsResponse.billingResult)) {
            subsResponse.purchaseHistoryRecordList?.let { records ->
                result.addAll(records.map { it.toPurchaseRecord(false) })
            }
        }

        // Each restore handler's list is replaced, not appended to, so an empty result clears it.
        billingListener.restoreHandlers.forEach { handler ->
            handler.store.listeners.apply {
                clear()
                addAll(result.map { SubsHistoryRecord(it.first, it.second) })
            }
        }
    }

    /**
     * Both calls pass viaRestore = true, so purchases found here use the restore actions and never
     * trigger a Qonversion sync.
     */
    suspend fun queryActivePurchases() {
        val inAppParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val subsParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        val inApp = billingClient.queryPurchasesAsync(inAppParams)
        processPurchases(inApp.purchasesList, true)

        val subs = billingClient.queryPurchasesAsync(subsParams)
        processPurchases(subs.purchasesList, true)

        // This tests the raw lists, so a purchase that was skipped for lack of cached details or a
        // bad signature still suppresses the no-premium emission.
        if (inApp.purchasesList.isEmpty() && subs.purchasesList.isEmpty()) {
            billingListener.subscriptionHandlers.forEach { handler ->
                handler.repository.scopesProvider.main.launch {
                    NoPremiumEmitter(handler.repository).emit()
                }
            }
        }
    }

    fun isBillingResponseOk(billingResult: BillingResult): Boolean {
        return billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * True only when details for the id are in the cache. This gates processPurchases.
     */
    fun hasProductDetails(productId: String): Boolean {
        return productDetails.containsKey(productId) && productDetails[productId] != null
    }

    /**
     * Returns at once if no activity is available. Cached details launch the flow directly.
     * Otherwise one product is queried asynchronously, cached and then launched.
     */
    fun launchPurchaseFlow(productId: String, productType: String) {
        val activity = activityProvider.provideActivity() ?: return

        fun launchBilling(details: ProductDetails?) {
            details?.let {
                // In-app products have no subscription offers, so they get an empty token. A
                // subscription uses the token of its first listed offer.
                val offerToken = it.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: ""
                val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(it)
                    .setOfferToken(offerToken)
                    .build()

                val flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productParams))
                    .build()

                billingClient.launchBillingFlow(activity, flowParams)
            }
        }

        if (billingClient.isReady) {
            productDetails[productId]?.let {
                launchBilling(it)
            } ?: run {
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()

                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(listOf(product))
                    .build()

                // A failed or empty result ends the flow silently, with no error reported and
                // nothing cached.
                billingClient.queryProductDetailsAsync(params) { result, products ->
                    if (isBillingResponseOk(result) && products.isNotEmpty()) {
                        productDetails[productId] = products[0]
                        launchBilling(products[0])
                    }
                }
            }
        } else {
            // A null argument makes launchBilling do nothing, so an unready client shows no flow.
            launchBilling(null)
        }
    }

    /**
     * The message is wrapped in a Throwable and given to every error handler's remote logger. If
     * there are no handlers, it is dropped.
     */
    fun reportError(message: String) {
        val throwable = Throwable(message)
        billingListener.errorHandlers.forEach { handler ->
            handler.store.repositoryRemoteErrorLogger.logError(throwable)
        }
    }

    /**
     * A null or empty list does nothing. Only PURCHASED purchases with cached details for their
     * first product are handled, so pending ones are neither reported nor acknowledged.
     */
    fun processPurchases(purchases: List<Purchase>?, viaRestore: Boolean) {
        purchases?.takeIf { it.isNotEmpty() }?.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && hasProductDetails(purchase.products.first())) {
                val signature = purchase.signature
                val data = purchase.originalJson

                // A purchase whose signature fails is reported and skipped without being
                // acknowledged. The loop then moves on to the next purchase.
                if (!verifyPurchase(productIdsProvider.base64PublicKey, data, signature)) {
                    reportError("Billing error: processPurchases. Signature is not valid for: $purchase")
                    return@forEach
                }

                // Routing uses the cached productType and not the purchase itself. For example, a
                // premium in-app id bought outside restore triggers a Qonversion sync and then
                // PremiumStateAction.
                when (productDetails[purchase.products.first()]?.productType) {
                    BillingClient.ProductType.INAPP -> {
                        val record = purchase.toPurchaseInfo(productDetails)
                        billingListener.purchaseHandlers.forEach { handler ->
                            val productId = record.productId
                            if (viaRestore) {
                                if (ProductIds.premiumInAppIds.contains(productId)) {
                                    handler.repository.scopesProvider.main.launch {
                                        PremiumEmitAction(handler.repository, record).run()
                                    }
                                } else if (ProductIds.inAppIds.contains(productId)) {
                                    handler.repository.scopesProvider.main.launch {
                                        PurchaseEmitAction(handler.repository, record).run()
                                    }
                                }
                            } else {
                                if (ProductIds.premiumInAppIds.contains(productId)) {
                                    // The sync sits inside the handler loop, so with two purchase
                                    // handlers it runs twice for one purchase.
                                    Qonversion.shared.syncPurchases()
                                    handler.repository.scopesProvider.main.launch {
                                        PremiumStateAction(handler.repository, record).run()
                                    }
                                } else if (ProductIds.inAppIds.contains(productId)) {
                                    Qonversion.shared.syncPurchases()
                                    handler.repository.scopesProvider.main.launch {
                                        PurchaseUpdateAction(handler.repository, record).run()
                                    }
                                }
                            }
                        }
                    }
                    BillingClient.ProductType.SUBS -> {
                        val record = purchase.toPurchaseInfo(productDetails)
                        billingListener.subscriptionHandlers.forEach { handler ->
                            val productId = record.productId
                            // A subscription id not in subscriptionIds reaches neither branch, but
                            // the purchase is still acknowledged below.
                            if (viaRestore && ProductIds.subscriptionIds.contains(productId)) {
                                handler.repository.scopesProvider.main.launch {
                                    PremiumGrantEmitter(handler.repository, record).emit()
                                }
                            } else if (!viaRestore && ProductIds.subscriptionIds.contains(productId)) {
                                handler.repository.scopesProvider.main.launch {
                                    PurchaseSyncer(handler.repository, record).sync()
                                }
                            }
                        }
                    }
                }

                // Acknowledgement happens after handlers are scheduled, whether or not any id list
                // matched. The response goes to a new BillingUpdateListener for this manager.
                if (!purchase.isAcknowledged) {
                    val request = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    billingClient.acknowledgePurchase(request, BillingUpdateListener(this))
                }
            }
        }
    }

    /**
     * Both coroutines run on the main dispatcher and interleave at their suspension points, so
     * neither one waits for the other to finish.
     */
    fun refresh() {
        scope.launch { queryActivePurchases() }
        scope.launch { queryPurchaseHistory() }
    }

    // Checks the purchase signature against the app's Play Console public key.
    private fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        if (signedData.isEmpty() || signature.isEmpty()) {
            LogHolder.tag("IBilling/Security")
            return false
        }

        val key: PublicKey = try {
            val decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT)
            // The decoded key bytes are parsed as an X.509 SubjectPublicKeyInfo RSA key.
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val message = "Invalid key specification: $e"
            LogHolder.tag("IBilling/Security")
            throw IOException(message)
        }

        val signatureBytes = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            LogHolder.tag("IBilling/Security")
            return false
        }

        try {
            // The check is SHA1withRSA over the UTF-8 bytes of the purchase's original JSON, so
            // the data must be passed exactly as received.
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(key)
            verifier.update(signedData.toByteArray(Charsets.UTF_8))
            if (!verifier.verify(signatureBytes)) {
                LogHolder.tag("IBilling/Security")
                return false
            }
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            LogHolder.tag("IBilling/Security")
            return false
        } catch (e: SignatureException) {
            LogHolder.tag("IBilling/Security")
            return false
        }
        return true
    }
}
