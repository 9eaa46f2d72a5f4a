package billing.params

import com.android.billingclient.api.ConsumeParams

/** The parameters of a consume call, set field by field, then built into Play's ConsumeParams. */
class ConsumeRequest {
    var purchaseToken: String? = null

    fun build(): ConsumeParams =
        ConsumeParams.newBuilder().setPurchaseToken(requireNotNull(purchaseToken)).build()
}
