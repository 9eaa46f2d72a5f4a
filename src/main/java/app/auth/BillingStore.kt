/*
 * Keeps billing state in coroutine flows and connects the billing connection manager's callbacks
 * to it. Callers read premium status from premiumFlow, which merges the in-memory premiumState, a
 * flow read from the billing preferences DataStore and the debug repository's premium flow. The
 * init blocks start BillingEventMapper collectors on purchaseEvents and restoreEvents in the main
 * scope. They also register an observer and listeners, each given this store. Products, pending
 * purchases, subscriptions, purchases, the selected product and errors each sit in their own
 * MutableStateFlow.
 */
package app.auth

import analytics.QonversionAnalytics
import app.billing.prefs.BillingPrefsHolder
import app.delegates.BillingConnectionManagerDelegate
import domain.BillingRepository
import domain.DebugRepository
import domain.NetworkMonitor
import flows.CombinedFlow
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.RemoteErrorLogger
import mappers.PrefsFlowMapper
import org.cyridex.aisearch.models.billing.PremiumState
import org.cyridex.aisearch.models.billing.ProductDetails
import org.cyridex.aisearch.models.billing.ProductInfo
import org.cyridex.aisearch.models.billing.PurchaseInfo
import preferences.BillingPrefsDataSource
import purchases.ProductInfoEntry
import purchases.PurchaseEntry
import purchases.PurchaseRecord
import store.PurchaseHandler
import app.scope.ScopesProviderWrapper

class BillingStore(
    val scopesProvider: ScopesProviderWrapper,
    val appStateRepository: AppNetworkState,
    debugRepository: DebugRepository,
    val billingLocalDataSource: BillingPrefsHolder,
    val billingConnectionManager: BillingConnectionManagerDelegate,
    val repositoryRemoteErrorLogger: RemoteErrorLogger,
    val qonversionAnalytics: QonversionAnalytics
) : BillingRepository, NetworkMonitor {

    var lastSyncTime: Long = 0

    var lastProductId: String? = null

    /**
     * Starts as Undefined and is only one of premiumFlow's three inputs, so writing it alone does
     * not decide the merged premium state.
     */
    val premiumState =
        MutableStateFlow<PremiumState>(PremiumState.Undefined)

    /**
     * PremiumStateCombiner receives this store and merges the three sources. The cast of the
     * preferences data source throws ClassCastException if the holder carries another
     * implementation. The result is held in the main scope and starts as Undefined.
     */
    val premiumFlow = CombinedFlow(
        arrayOf(
            premiumState,
            n9.a0_2.k(
                PrefsFlowMapper(
                    (billingLocalDataSource.billingPrefsDataSource as BillingPrefsDataSource).dataStore.data,
                    3
                )
            ),
            debugRepository.getDebugPremiumFlow()
        ),
        PremiumStateCombiner(this)
    ).stateIn(
        scopesProvider.scopesProvider.main,
        n9.d0_2.b,
        PremiumState.Undefined
    )

    /**
     * Created without replay or buffer, so an emit with no collector is dropped. Each of these two
     * flows gets two BillingEventMapper collectors.
     */
    val purchaseEvents = MutableSharedFlow<Any>()

    val restoreEvents = MutableSharedFlow<Any>()

    val productEvents = MutableSharedFlow<Any>()
    val productEvents2 = productEvents.asSharedFlow()

    val productsState = MutableStateFlow(emptyMap<String, ProductInfo>())

    val productsFlow = productsState.asStateFlow()

    val selectedProductState = MutableStateFlow<PurchaseInfo?>(null)
    val selectedProductFlow = selectedProductState.asStateFlow()

    /**
     * Initializers and init blocks run in source order, so this block must stay below
     * purchaseEvents and restoreEvents; placed above them, it would pass null.
     */
    init {
        val main = scopesProvider.scopesProvider.main
        n9.a0_2.u(BillingEventMapper(purchaseEvents, 0), main)
        n9.a0_2.u(BillingEventMapper(restoreEvents, 1), main)
    }

    val pendingPurchasesState = MutableStateFlow(emptyMap<String, ProductInfo>())
    val pendingPurchasesFlow = pendingPurchasesState.asStateFlow()
    val subscriptionsState = MutableStateFlow(emptyMap<String, ProductInfo>())


    val errorState = MutableStateFlow<PurchaseInfo?>(null)

    /**
     * The third mapper on purchaseEvents; unlike the mappers started in the init blocks, the value
     * this call returns is kept.
     */
    val lastPurchaseJob =
        n9.a0_2.u(BillingEventMapper(purchaseEvents, 2), scopesProvider.scopesProvider.main)

    init {
        n9.a0_2.u(BillingEventMapper(restoreEvents, 3), scopesProvider.scopesProvider.main)
    }

    val purchasesState = MutableStateFlow(emptyMap<String, ProductInfo>())
    val purchasesFlow = purchasesState.asStateFlow()

    /**
     * Being a set, it ignores duplicate adds, and iteration works on a snapshot taken when it
     * starts.
     */
    val listeners = CopyOnWriteArraySet<Any>()

    /**
     * Comes last so every property is initialised before this store escapes to the observer and
     * the listeners.
     */
    init {
        // The observer is added as a connection listener inside the coroutine, before observe() is
        // called.
        scopesProvider.scopesProvider.main.launch { BillingObserver(this@BillingStore).also(billingConnectionManager::addConnectionListener).observe() }
        // Purchases and subscriptions each get their own collector instance.
        billingConnectionManager.addPurchaseListener(ProductInfoCollector(this))
        billingConnectionManager.addSubscriptionListener(ProductInfoCollector(this))
        billingConnectionManager.addErrorListener(PurchaseHandler(this))
        billingConnectionManager.addHistoryListener(PurchaseHandler(this))
    }

    /**
     * Copies the record field by field; only the product is converted, through toProductInfo.
     */
    fun toPurchaseInfo(purchaseEntry: PurchaseRecord) = PurchaseInfo(
        toProductInfo(purchaseEntry.product),
        purchaseEntry.orderId,
        purchaseEntry.purchaseToken,
        purchaseEntry.purchaseTime,
        purchaseEntry.quantity,
        purchaseEntry.isAcknowledged,
        purchaseEntry.isAutoRenewing,
        purchaseEntry.state,
        purchaseEntry.originalJson,
        purchaseEntry.signature,
        purchaseEntry.developerPayload,
        purchaseEntry.accountId,
        purchaseEntry.profileId
    )

    companion object {

        // JvmStatic lets Java callers use this as a static method.
        @JvmStatic
        fun toProductInfo(productEntry: PurchaseEntry) = ProductInfo(
            productEntry.id,
            when (productEntry.type) {
                // The when has no else branch, so a new ProductInfoEntry.Type value stops
                // compilation until it is mapped here.
                ProductInfoEntry.Type.SUBSCRIPTION -> ProductInfo.Type.SUBSCRIPTION
                ProductInfoEntry.Type.INAPP -> ProductInfo.Type.INAPP
            },
            ProductDetails(
                productEntry.details.id,
                productEntry.details.name,
                productEntry.details.subscriptionPeriod,
                productEntry.details.description,
                productEntry.details.price,
                productEntry.details.currency,
                productEntry.details.trialPeriod
            )
        )
    }

}
