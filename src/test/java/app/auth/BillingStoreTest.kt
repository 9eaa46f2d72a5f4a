/*
 * Runs BillingStore over a real BillingManager and BillingFacade under Robolectric, where Play
 * billing can't connect, and feeds purchases straight into BillingUpdateListener. Purchases are
 * signed with a freshly generated RSA key whose public half is the product key. The store's
 * premium state is checked in three cases: no purchase, a signature over other data, and a
 * correctly signed pro_week subscription.
 */
package app.auth

import android.app.Application
import org.cyridex.aisearch.app.PlayStore
import android.util.Base64
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import org.robolectric.RuntimeEnvironment
import analytics2.QonversionInitializer
import app.billing.BillingManager
import app.billing.BillingUpdateListener
import app.billing.PurchaseUpdateDispatcher
import app.billing.prefs.BillingPrefsHolder
import app.billing.products.ProductIdsProvider
import app.core2.ActivityProvider
import app.delegates.AppStateManager
import app.delegates.AppStateManagerDelegate
import app.delegates.BillingConnectionManagerDelegate
import app.scope.AppsflyerStore
import app.scope.ScopesProviderWrapper
import app.system.BillingFacade
import app.delegates.NetworkStateManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import domain.DebugRepository
import java.io.File
import java.security.KeyPairGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.cyridex.aisearch.models.AppState
import org.cyridex.aisearch.models.NetworkState
import org.cyridex.aisearch.models.billing.PremiumState
import org.cyridex.aisearch.models.logger.RemoteErrorLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.BillingPrefsDataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingStoreTest {

    @Test
    fun unpaidUntilTheTestFeedsASignedPurchase() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Dispatchers.Unconfined runs launched coroutines at once on the calling thread, up to
        // their first suspension. So a state read with .value below can already reflect a purchase
        // handled in the same call.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val scopes = object : AppsflyerStore {
            override val io = scope
            override val default = scope
            override val main = scope
        }
        // A new 1024-bit RSA pair is made each run. The public key goes to ProductIdsProvider
        // Base64-encoded without line breaks, and the private key signs the test purchases.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val ids = ProductIdsProvider(
            Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP), listOf("pro_week"), emptyList()
        )
        val dispatcher = PurchaseUpdateDispatcher()
        val manager = BillingManager(app, ActivityProvider(), ids, dispatcher)
        val connection = BillingFacade(manager, dispatcher)
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
            File(app.filesDir, "billing_test.preferences_pb")
        }
        val errors = mutableListOf<Throwable>()
        val store = BillingStore(
            ScopesProviderWrapper(scopes),
            AppNetworkState(
                AppStateManagerDelegate(object : AppStateManager {
                    // The app stays NOT_INITIALIZED and the network UNAVAILABLE for the whole
                    // test.
                    override val state = MutableStateFlow(AppState.NOT_INITIALIZED)
                }),
                object : NetworkStateManager {
                    override val networkState = MutableStateFlow(NetworkState.UNAVAILABLE)
                    override fun start() = Unit
                    override fun stop() = Unit
                },
            ),
            object : DebugRepository {
                // Debug premium is reported off and disabled.
                override fun getDebugPremiumFlow() = flowOf(false)
                override suspend fun isEnabled() = false
            },
            BillingPrefsHolder(BillingPrefsDataSource(dataStore)),
            BillingConnectionManagerDelegate(connection),
            object : RemoteErrorLogger {
                override fun log(message: String) = Unit
                // Each logged error is kept; the refused purchase below must add exactly one.
                override fun logError(throwable: Throwable) { errors += throwable }
            },
            QonversionInitializer(app, object : appsflyer.data.AdsCache {
                override val appsflyerKey = "af"
                override val amplitudeKey = "amp"
            }, object : app.providers.ConsentStore {
                override val appsflyerDebugLogging = false
            }),
        )

        // Play can't be reached here: the connection fails, nothing is owned, the store resolves to NoPremium.
        connection.reconnect()
        // Runs whatever the connection attempt posted to the main thread before isReady is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.billingClient.isReady)
        // Waits up to 5 000 ms for the first state other than Undefined and expects NoPremium.
        assertEquals(PremiumState.NoPremium, withTimeout(5_000) { store.premiumFlow.first { it != PremiumState.Undefined } })

        // The listing Play would return for the subscription, then a purchase signed with the key.
        PlayStore.listProWeek(manager)
        // The purchase JSON names pro_week, with acknowledged and autoRenewing both true; the
        // final assertion reads isAutoRenewing from it.
        val json = """{"orderId":"GPA.1","packageName":"p","productId":"pro_week","purchaseTime":5,""" +
            """"purchaseState":0,"purchaseToken":"tok","acknowledged":true,"autoRenewing":true}"""
        val sign = { data: String -> PlayStore.sign(keys.private, data) }
        // Both updates report response code OK, so only the signature differs between them.
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        val listener = BillingUpdateListener(manager)

        // A purchase whose signature doesn't match is refused and reported.
        listener.onPurchasesUpdated(ok, listOf(Purchase(json, sign(json.replace("tok", "other")))))
        // Read with .value right away rather than awaited: the state must still be NoPremium.
        assertEquals(PremiumState.NoPremium, store.premiumFlow.value)
        assertEquals(1, errors.size)

        // The same JSON, now signed over itself.
        listener.onPurchasesUpdated(ok, listOf(Purchase(json, sign(json))))
        val premium = withTimeout(5_000) { store.premiumFlow.first { it is PremiumState.Premium } } as PremiumState.Premium
        // productId and auto-renewal both come from the JSON above.
        assertEquals("pro_week", premium.purchaseInfo?.productId)
        assertTrue(premium.purchaseInfo!!.isAutoRenewing)
    }
}
