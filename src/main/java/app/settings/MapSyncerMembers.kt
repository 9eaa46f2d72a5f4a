package app.settings

import android.app.Activity
import app.config.ConfigStatus
import app.core2.q as updateState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import java.util.WeakHashMap

// Members MapSyncer calls by their minified names: Play Billing's (kind 3), the remote config
// repository's fetch status (kind 12) and Mutex's (kind 16). Fields the billing library keeps
// private are read with reflection; writes go through its own setters where it has one.

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** The app's BillingClient. */
internal val app.billing.BillingManager.e: BillingClient get() = billingClient

/** BillingClient.launchBillingFlow. */
internal fun BillingClient.d(activity: Activity, params: BillingFlowParams) = launchBillingFlow(activity, params)

/** ProductDetails.subscriptionOfferDetails. */
internal val ProductDetails.j: List<ProductDetails.SubscriptionOfferDetails>? get() = subscriptionOfferDetails

/** ProductDetails.oneTimePurchaseOfferDetails (may be null: the caller checks it before reading it). */
internal fun ProductDetails.a() = oneTimePurchaseOfferDetails

/** A one-time offer's offer token (the value setProductDetails copies into the params builder). */
internal val ProductDetails.OneTimePurchaseOfferDetails?.d: String? get() = this!!.zzb()

/** SubscriptionOfferDetails.offerToken. */
internal val ProductDetails.SubscriptionOfferDetails.c: String get() = offerToken

/** The product details a ProductDetailsParams builder holds; setting it is setProductDetails. */
internal var BillingFlowParams.ProductDetailsParams.Builder.a: ProductDetails
    get() = field(BillingFlowParams.ProductDetailsParams.Builder::class.java, "zza").get(this) as ProductDetails
    set(value) { setProductDetails(value) }

/** The offer token a ProductDetailsParams builder holds; setting it is setOfferToken. */
internal var BillingFlowParams.ProductDetailsParams.Builder.b: String?
    get() = field(BillingFlowParams.ProductDetailsParams.Builder::class.java, "zzb").get(this) as String?
    set(value) { setOfferToken(value!!) }

/** Whether the subscription update builder counts as set (what BillingFlowParams.Builder sets). */
internal var BillingFlowParams.SubscriptionUpdateParams.Builder.a: Boolean
    get() = field(BillingFlowParams.SubscriptionUpdateParams.Builder::class.java, "zzc").getBoolean(this)
    set(value) { field(BillingFlowParams.SubscriptionUpdateParams.Builder::class.java, "zzc").setBoolean(this, value) }

/** The subscription replacement mode; setting it is setSubscriptionReplacementMode. */
internal var BillingFlowParams.SubscriptionUpdateParams.Builder.b: Int
    get() = field(BillingFlowParams.SubscriptionUpdateParams.Builder::class.java, "zzd").getInt(this)
    set(value) { setSubscriptionReplacementMode(value) }

/** The product params list of a BillingFlowParams builder; setting it is setProductDetailsParamsList. */
internal var BillingFlowParams.Builder.a: ArrayList<BillingFlowParams.ProductDetailsParams>
    @Suppress("UNCHECKED_CAST")
    get() = ArrayList(field(BillingFlowParams.Builder::class.java, "zzc").get(this) as List<BillingFlowParams.ProductDetailsParams>? ?: emptyList())
    set(value) { setProductDetailsParamsList(value) }

/** The subscription update builder a BillingFlowParams builder builds its update params with. */
internal var BillingFlowParams.Builder.c: BillingFlowParams.SubscriptionUpdateParams.Builder
    get() = field(BillingFlowParams.Builder::class.java, "zzf").get(this) as BillingFlowParams.SubscriptionUpdateParams.Builder
    set(value) { field(BillingFlowParams.Builder::class.java, "zzf").set(this, value) }

/** BillingFlowParams.Builder.build(). */
internal fun BillingFlowParams.Builder.a(): BillingFlowParams = build()

private val statusFlows = WeakHashMap<app.auth.RemoteConfigRepository, MutableStateFlow<ConfigStatus?>>()

/** How the repository's last remote config fetch ended (null until one has ended). */
internal val app.auth.RemoteConfigRepository.statusFlow: MutableStateFlow<ConfigStatus?>
    get() = synchronized(statusFlows) { statusFlows.getOrPut(this) { MutableStateFlow(null) } }

/** The state flow's update (app/core2/StateFlowUpdate.kt), ahead of the Composer member of X. */
internal fun <T> MutableStateFlow<T>.q(expected: Any?, newValue: T): Boolean = updateState(expected, newValue)

/** Mutex.unlock(owner). */
internal fun Mutex.g(owner: Any?) = unlock(owner)
