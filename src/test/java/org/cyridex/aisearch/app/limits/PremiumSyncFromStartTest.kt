package org.cyridex.aisearch.app.limits

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.TokensSyncManager
import app.preferences.TokensStore
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.app.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The user bought on another device, so the server has them as paid while Play has nothing
 * here. When the network comes back the server's limits are stored. (Its billing refresh is skipped
 * here: the billing client never connects to Play.)
 */
class PremiumSyncFromStartTest : LimitsJob() {
    @Test
    fun whenTheNetworkComesBackTheServersPaidLimitsAreStored() {
        AppHarness.backend.paidLimit = 40
        openMain()
        AppHarness.backend.users.values.single().paid = true

        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        shadowOf(manager).setNetworkCapabilities(network, NetworkCapabilities(null))
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        AppHarness.settle(10)
        AppHarness.goOnline()
        AppHarness.settle(30)

        val stored = runBlocking { (GlobalContext.get().get<TokensSyncManager>().tokensRepository.tokensPrefsDataSource as TokensStore).readTokens() }
        assertTrue(stored.prem.value)
        assertEquals(40, stored.sum.value)
    }
}
