/*
 * Routes each value given to emit through one branch chosen by the fixed switch value. A branch
 * passes the value, a Boolean derived from it or a formatted string to delegate.a, or drops it.
 * The class implements h_2 itself, so it can wrap another h_2.
 */
package app.auth

import app.account.SuccessLogout
import billing.ProductCatalog
import flow.internal.a
import flow.internal.a0_2
import flow.internal.g_2
import flow.internal.h_2
import org.cyridex.aisearch.models.AppState
import org.cyridex.aisearch.models.NetworkState
import org.cyridex.aisearch.models.TokensData
import org.cyridex.aisearch.models.auth.AccountState
import org.cyridex.aisearch.models.billing.PremiumState
import org.cyridex.aisearch.models.billing.PurchaseInfo

class AppStateCollector(
    val delegate: h_2<Any?>,
    val `switch`: Int,
) : h_2<Any?> {
    /**
     * Cases 0, 1, 3, 5, 8, 12 and else cast the value, so a value of another type, or null, makes
     * the cast throw instead of being dropped.
     */
    override suspend fun emit(`object`: Any?) {
        when (`switch`) {
            // Cases 0 and 1 are identical: a purchase passes on only when its productId is in
            // ProductCatalog.productIds.
            0 ->
                if ((`object` as PurchaseInfo).productId in ProductCatalog.productIds) {
                    delegate.a(`object`)
                }

            1 ->
                if ((`object` as PurchaseInfo).productId in ProductCatalog.productIds) {
                    delegate.a(`object`)
                }

            // Maps any value to a Boolean that is true only for PremiumState.Premium, so null
            // gives false.
            2 -> delegate.a(`object` is PremiumState.Premium)
            // Hands the value, cast to g_2, to a0_2.l together with delegate instead of passing it
            // to delegate.a.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                processSuspend(`object` as g_2<Any?>)
            }
            4 ->
                if (`object` != null) {
                    delegate.a(`object`)
                }

            // For example, a TokensData whose sum is 3 gives the text Count available search : 3.
            5 -> delegate.a("Count available search : ${(`object` as TokensData).sum}")
            6 -> delegate.a(`object` == AppState.FOREGROUND)
            7 -> delegate.a(`object` == NetworkState.AVAILABLE)
            // Cases 8, 12 and every other switch value pass true on and drop false.
            8 ->
                if (`object` as Boolean) {
                    delegate.a(`object`)
                }

            9 ->
                if (`object` is SuccessLogout) {
                    delegate.a(`object`)
                }

            10 ->
                if (`object` is AccountState.Guest) {
                    delegate.a(`object`)
                }

            // Null is not PremiumState.Undefined, so null passes here, unlike in case 4.
            11 ->
                if (`object` !is PremiumState.Undefined) {
                    delegate.a(`object`)
                }

            12 ->
                if (`object` as Boolean) {
                    delegate.a(`object`)
                }

            else ->
                if (`object` as Boolean) {
                    delegate.a(`object`)
                }
        }
    }

    suspend fun processSuspend(`object`: g_2<Any?>) {
        a0_2.l(`object`, delegate)
    }
}
