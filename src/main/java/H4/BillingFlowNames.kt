package H4

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

// Play Billing's product and flow-params classes under the minified names the purchase branch of
// app/settings/MapSyncer.kt (kind 3) uses. The builders' constructors are private: h_2() and g_2()
// are the library's own newBuilder(), i_2(builder) its build().

typealias v_2 = ProductDetails
typealias u_2 = ProductDetails.SubscriptionOfferDetails
typealias k = BillingFlowParams

/** BillingFlowParams.ProductDetailsParams.newBuilder(). */
fun h_2(): BillingFlowParams.ProductDetailsParams.Builder = BillingFlowParams.ProductDetailsParams.newBuilder()

/** The ProductDetailsParams the builder holds (ProductDetailsParams.Builder.build()). */
fun i_2(builder: BillingFlowParams.ProductDetailsParams.Builder): BillingFlowParams.ProductDetailsParams = builder.build()

/** BillingFlowParams.newBuilder(). */
fun g_2(): BillingFlowParams.Builder = BillingFlowParams.newBuilder()
