/*
 * Exposes a DebugPrefDataSource as a DebugPrefsRepository by forwarding every DebugPrefDataSource
 * member to the wrapped instance.
 */
package app.auth

import app.preferences.DebugPrefDataSource
import domain.DebugPrefsRepository

internal class DebugPrefsDataSource(
    private val debugPrefDataSource: DebugPrefDataSource
) : DebugPrefsRepository, DebugPrefDataSource by debugPrefDataSource
