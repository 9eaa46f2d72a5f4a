package org.cyridex.aisearch.app.content

import app.account.AppStartupInteractor
import app.account.DebugScreenInteractor
import app.account.LoadStatus
import java.util.Calendar
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.limits.LimitsJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The content loads from the start, and loads again on a change only once it is over an hour old on Main. */
class ContentReloadFromStartTest : LimitsJob() {
    @Test
    fun contentLoadsAtStartAndAgainOnlyWhenAnHourOld() {
        openMain()
        val content = (GlobalContext.get().get<DebugScreenInteractor>() as AppStartupInteractor).contentDataInteractor
        repeat(100) { if (content.statusFlow.value != LoadStatus.LOADED) AppHarness.settle(1) }
        assertEquals(LoadStatus.LOADED, content.statusFlow.value)

        // Each change is let through before the next: the network state is a state flow, and a quick
        // offline/online pair may reach its collector as the one unchanged value.
        fun networkChanges() {
            AppHarness.goOnline(online = false)
            AppHarness.settle(10)
            AppHarness.goOnline(online = true)
            AppHarness.settle(10)
        }
        val loadedAt = content.lastUpdated
        networkChanges()
        assertSame(loadedAt, content.lastUpdated)

        val hourAgo = (loadedAt!!.clone() as Calendar).apply { add(Calendar.MINUTE, -61) }
        content.lastUpdated = hourAgo
        networkChanges()
        repeat(100) { if (content.lastUpdated === hourAgo) AppHarness.settle(1) }
        assertEquals(LoadStatus.LOADED, content.statusFlow.value)
        assertTrue(content.lastUpdated!!.after(hourAgo))
    }
}
