/*
 * Tracks remote config readiness in a holder that starts at UNKNOWN and becomes FETCHED when
 * onFetched is called. It also reads one Boolean flag, first from the activated configs and then
 * from the defaults.
 */
package app.auth

import app.remote.ConfigDataSource
import app.remote.RemoteConfigSource
import domain.ConfigRepository
import domain.RemoteConfigState
import flow.internal.a0_2
import flow.internal.n0_2

class RemoteConfigRepository(
    val remoteConfigDataSource: ConfigDataSource,
) : ConfigRepository {
    val mutableState: n0_2<RemoteConfigState>
    /**
     * Returns the same holder, so writes through mutableState are seen by readers of state.
     */
    val state: n0_2<RemoteConfigState>
        get() = mutableState
    init {
        mutableState = a0_2.c(RemoteConfigState.UNKNOWN)
    }

    val dataSource: ConfigDataSource
        get() = remoteConfigDataSource

    /** Called once a fetch has completed; the state's collectors then read the new values. */
    fun onFetched() {
        mutableState.value = RemoteConfigState.FETCHED
    }
    fun isShowUsersImageInAnswer(): Boolean {
        val key = "andr_show_users_image_in_answer"
        // Casts the data source to RemoteConfigSource, so any other ConfigDataSource makes this
        // throw.
        val handler = (remoteConfigDataSource as RemoteConfigSource).remoteConfig.h
        val activatedConfigs = handler.c
        val activatedValue = G6.k.b(activatedConfigs, key)
        // A value matching neither G6.k.e nor G6.k.f falls through to the defaults.
        if (activatedValue != null) {
            if (G6.k.e.matcher(activatedValue).matches()) {
                // Only a matching activated value passes key and activatedConfigs.c() to
                // handler.a; a match in the defaults returns without that call.
                handler.a(key, activatedConfigs.c())
                return true
            }
            if (G6.k.f.matcher(activatedValue).matches()) {
                handler.a(key, activatedConfigs.c())
                return false
            }
        }
        // Fall back to the default configs
        val defaultValue = G6.k.b(handler.d, key)
        if (defaultValue != null) {
            if (G6.k.e.matcher(defaultValue).matches()) {
                return true
            }
            if (G6.k.f.matcher(defaultValue).matches()) {
                return false
            }
        }
        // Reached when neither source has a matching value; key and Boolean go to G6.k.c, and the
        // result is false.
        G6.k.c(key, "Boolean")
        return false
    }
}
