package F

import com.android.billingclient.api.BillingFlowParams

/** BillingFlowParams.SubscriptionUpdateParams.newBuilder() under its minified name. */
fun a_2(): BillingFlowParams.SubscriptionUpdateParams.Builder = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
