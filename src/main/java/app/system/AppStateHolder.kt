/*
 * Tracks the application's AppState, starting at NOT_INITIALIZED, and exposes it read-only through
 * state, while activity lifecycle callbacks registered at construction receive this holder.
 */
package app.system

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import app.core2.AccountStore
import app.delegates.AppStateManager
import flow.internal.ChannelFactory
import flow.internal.MapStore
import flow.internal.SharingStateHolder
import flow.internal.StateFlowHolder
import org.cyridex.aisearch.models.AppState

/**
 * Holds the current [AppState] of the application and registers activity
 * lifecycle callbacks on the given [Application].
 */
class AppStateHolder(
    application: Application,
    val activityProviderInstaller: AccountStore
) : AppStateManager, LifecycleObserver {
    val mutableState: MapStore<AppState> = ChannelFactory.create(AppState.NOT_INITIALIZED)
    override val state: SharingStateHolder<AppState> = StateFlowHolder(mutableState)

    init {
        // Registered once per instance in init, so activities created before this holder exists
        // are never reported to it.
        application.registerActivityLifecycleCallbacks(ActivityStateCallbacks(this))
    }
}
